/*
 * Refreshes the GoodsAdapter's fragment after a delete, but only when the reply code is 0 and a
 * fragment is still attached; any other code does nothing here.
 */
package jimmy.com.client.adapter;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;

class GoodsRefreshCallback extends ResponseCallback<ApiResult<Object>>{
    final GoodsAdapter goodsAdapter;

    GoodsRefreshCallback(GoodsAdapter adapter){
        this.goodsAdapter=adapter;
    }

    @Override
    public void onResponse(ApiResult<Object> response) {
        if(response.getCode()==0&&goodsAdapter.fragment!=null){
            goodsAdapter.fragment.refresh();
        }
    }
}
