/*
 * Supplies one unpaged address list to a paging view. onStart chooses the toll or shipping request
 * from the type fixed at construction and hands the caller's callback straight to AppApi. onNext
 * does nothing, so one start call yields the whole list.
 */
package jimmy.com.client.data.binding;

import lib.common.core.data.binding.DataBinding;
import lib.common.core.data.response.ApiResult;
import lib.common.core.callback.ResponseCallback;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Address;

public class AddressDataBinding implements DataBinding<Address> {

    public static final int TYPE_TOLL = 0;

    public static final int TYPE_SHIPPING = 1;

    private int type;

    public AddressDataBinding(int type) {
        this.type = type;
    }

    @Override
    public void onNext(int page, int pageSize, ResponseCallback<ApiResult<List<Address>>> callback) {
        //Do nothing
    }

    @Override
    public void onStart(int page, int pageSize, ResponseCallback<ApiResult<List<Address>>> callback) {
        // Only 0 selects toll addresses; every other type value falls through to the shipping
        // request.
        if (type == TYPE_TOLL) {
            AppApi.getTollAddresses(callback);
        } else {
            AppApi.getShippingAddresses(callback);
        }
    }
}
