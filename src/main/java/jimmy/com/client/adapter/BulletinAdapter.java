/*
 * Binds bulletins into list rows, each row showing its news_title and its date as formatted by
 * TimeUtils.
 */
package jimmy.com.client.adapter;

import android.content.Context;
import android.widget.TextView;

import lib.common.core.util.TimeUtils;

import jimmy.com.client.R;
import com.jimmy.common.adapter.SuperAdapter;
import com.jimmy.common.adapter.SuperViewHolder;

import java.util.List;

import jimmy.com.client.data.Bulletin;

public class BulletinAdapter extends SuperAdapter<Bulletin> {

    public BulletinAdapter(Context context, List<Bulletin> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int posn, Bulletin bulletin) {
        TextView tvTitle=holder.findViewById(R.id.tvTitle);
        TextView tvTime=holder.findViewById(R.id.tvTime);
        tvTitle.setText(bulletin.news_title);
        // The yyyy/MM/dd pattern keeps only the year, month and day of date and drops any time of
        // day.
        tvTime.setText(TimeUtils.format(bulletin.date,"yyyy/MM/dd"));
    }
}
