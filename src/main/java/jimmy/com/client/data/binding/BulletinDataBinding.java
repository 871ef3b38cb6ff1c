package jimmy.com.client.data.binding;

import library.common.core.data.binding.DataBinding;
import library.common.core.data.response.Response;
import library.common.core.net.Callback;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Bulletin;

public class BulletinDataBinding implements DataBinding<Bulletin> {

    @Override
    public void onNext(int page, int pageSize, Callback<Response<List<Bulletin>>> callback) {
        loadBulletins(page, pageSize, callback);
    }

    @Override
    public void onStart(int page, int pageSize, Callback<Response<List<Bulletin>>> callback) {
        loadBulletins(page, pageSize, callback);
    }

    private void loadBulletins(int page, int pageSize, Callback<Response<List<Bulletin>>> callback) {
        AppApi.getBulletins(page, pageSize, callback);
    }
}
