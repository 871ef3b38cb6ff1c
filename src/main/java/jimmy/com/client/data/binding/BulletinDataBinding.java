/*
 * Feeds paged bulletins to a list view. onStart and onNext both pass the page number, page size
 * and callback unchanged to AppApi.getBulletins. A first load and each later page therefore differ
 * only in the page value the caller supplies.
 */
package jimmy.com.client.data.binding;

import lib.common.core.data.binding.DataBinding;
import lib.common.core.data.response.ApiResult;
import lib.common.core.callback.ResponseCallback;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Bulletin;

public class BulletinDataBinding implements DataBinding<Bulletin> {

    @Override
    public void onNext(int page, int pageSize, ResponseCallback<ApiResult<List<Bulletin>>> callback) {
        loadBulletins(page, pageSize, callback);
    }

    @Override
    public void onStart(int page, int pageSize, ResponseCallback<ApiResult<List<Bulletin>>> callback) {
        loadBulletins(page, pageSize, callback);
    }

    private void loadBulletins(int page, int pageSize, ResponseCallback<ApiResult<List<Bulletin>>> callback) {
        AppApi.getBulletins(page, pageSize, callback);
    }
}
