/*
 * Binds parcel orders into rows showing a progress bar, the details with an expiry time, the store
 * name and an optional delete button. Deleting asks for confirmation, then calls
 * AppApi.deleteGoods, and GoodsRefreshCallback refreshes the attached fragment on success.
 * setFragment must therefore be called first.
 */
package jimmy.com.client.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.core.util.TimeUtils;

import jimmy.com.client.R;
import com.jimmy.common.adapter.SuperAdapter;
import com.jimmy.common.adapter.SuperViewHolder;
import com.jimmy.common.base.app.TemplateFragment;

import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.Goods;
import jimmy.com.client.dialog.YesOrNoDialog;
import jimmy.com.client.view.seekbar.SubsectionSeekBar;

public class GoodsAdapter extends SuperAdapter<Goods> {
    /**
     * Set once at construction; true hides the delete button in every row.
     */
    private boolean hideDelete;
    TemplateFragment fragment;
    public GoodsAdapter(Context context, List<Goods> list, int layoutId,boolean hideDelete) {
        super(context, list, layoutId);
        this.hideDelete=hideDelete;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int posn, final Goods goods) {
        SubsectionSeekBar sbProgress=holder.findViewById(R.id.sbProgress);
        // The status is shifted up by one and capped at 3: status 0 selects index 1, and status 2
        // or 5 selects 3.
        sbProgress.setSelectedIndex(Math.min(goods.status+1,3));
        TextView tvInfo=holder.findViewById(R.id.tvInfo);
        TextView tvStoreName=holder.findViewById(R.id.tvStoreName);
        // The expiry is update_time scaled by 1000 plus four days. For example, update_time
        // 1000000 gives 1000000000 + 345600000 = 1345600000 ms before formatting.
        tvInfo.setText("運單號: "+goods.bar_code+"\n重量: "+goods.weight+"kg，尺寸: "+goods.length+"cm*"+goods.width+"cm*"+goods.height+"cm 收費:￥"+goods.price+"\n"+TimeUtils.formatDate(goods.update_time*1000L+4*24*3600*1000L)+"     到期");
        tvStoreName.setText(goods.store_name);
        ImageView ivDelete=holder.findViewById(R.id.ivDelete);
        ivDelete.setVisibility(hideDelete?View.GONE:View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesOrNoDialog(getContext(), R.string.is_delete_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteGoods(goods.goods_id);
                    }
                }).show();
            }
        });
    }

    private void deleteGoods(String goodsId){
        // With no fragment attached, the delete is skipped silently and no request is sent.
        if(fragment==null){
            return;
        }

        AppApi.deleteGoods(goodsId,new GoodsRefreshCallback(this));
    }

    public void setFragment(TemplateFragment fragment){
        this.fragment=fragment;
    }

}
