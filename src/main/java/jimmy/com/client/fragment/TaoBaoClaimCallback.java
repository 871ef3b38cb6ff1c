/*
 * Shows the result of a barcode search in TaoBaoClaimFragment. A reply with code 0 and data
 * reveals the result layout and fills the info and expiry views from the returned Goods. Any other
 * reply hides the layout.
 */
package jimmy.com.client.fragment;

import android.view.View;
import android.widget.TextView;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.TimeUtils;

import jimmy.com.client.R;

import jimmy.com.client.data.Goods;

class TaoBaoClaimCallback extends ResponseCallback<ApiResult<Goods>> {
    final TaoBaoClaimFragment fragment;

    TaoBaoClaimCallback(TaoBaoClaimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResult<Goods> result) {
        if (result.getCode() == 0 && result.getData() != null) {
            Goods goods = result.getData();
            fragment.resultLayout.setVisibility(View.VISIBLE);
            TextView infoView = (TextView) fragment.findView(R.id.tvInfo);
            // Expiry example: update_time 1,000,000 seconds is 1,000,000,000 ms, plus 345,600,000
            // ms for four days, gives 1,345,600,000 ms, which TimeUtils formats as a date. The
            // 1000L factors keep this arithmetic in long.
            TextView expireDateView = (TextView) fragment.findView(R.id.tvExpireDate);
            // Each field is on its own line.
            infoView.setText("運單號: " + goods.bar_code +
                           "\n重量: " + goods.weight + "kg" +
                           "\n尺寸: " + goods.length + "cm * " + goods.width + "cm * " + goods.height + " cm" +
                           "\n收費:￥" + goods.price +
                           "\n所在店鋪：" + goods.store_name);
            // expiry is four days after the last update (update_time is in seconds)
            expireDateView.setText(TimeUtils.formatDate(4 * 24 * 60 * 60 * 1000L + goods.update_time * 1000L) + " 到期");
        } else {
            // This also hides the result of an earlier successful search when a later one fails.
            fragment.resultLayout.setVisibility(View.GONE);
        }
    }
}
