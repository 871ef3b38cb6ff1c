package jimmy.com.client.data.binding;

import library.common.core.data.binding.DataBinding;
import library.common.core.data.response.Response;
import library.common.core.net.Callback;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Goods;

public class GoodsDataBinding implements DataBinding<Goods> {

    private int done;

    public GoodsDataBinding(int done) {
        this.done = done;
    }

    @Override
    public void onNext(int page, int pageSize, Callback<Response<List<Goods>>> callback) {
        loadGoods(callback);
    }

    @Override
    public void onStart(int page, int pageSize, Callback<Response<List<Goods>>> callback) {
        loadGoods(callback);
    }

    private void loadGoods(Callback<Response<List<Goods>>> callback) {
        AppApi.getGoods(done, callback);
    }

}
