/*
 * Loads goods for a list view, filtered by the done value fixed at construction and passed to
 * AppApi.getGoods. Only onStart sends a request, and it ignores page and pageSize. onNext does
 * nothing, so a single call returns the full list.
 */
package jimmy.com.client.data.binding;

import lib.common.core.data.binding.DataBinding;
import lib.common.core.data.response.ApiResult;
import lib.common.core.callback.ResponseCallback;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Goods;

public class GoodsDataBinding implements DataBinding<Goods> {

    private int done;

    public GoodsDataBinding(int done) {
        this.done = done;
    }

    @Override
    public void onNext(int page, int pageSize, ResponseCallback<ApiResult<List<Goods>>> callback) {
        //Do nothing: the goods request takes no page, onStart loads them all
    }

    @Override
    public void onStart(int page, int pageSize, ResponseCallback<ApiResult<List<Goods>>> callback) {
        loadGoods(callback);
    }

    private void loadGoods(ResponseCallback<ApiResult<List<Goods>>> callback) {
        AppApi.getGoods(done, callback);
    }

}
