/*
 * Shows one bulletin taken from the "bulletin" argument. The title is set as plain text, the
 * content is rendered from HTML, and the date is reformatted. Everything happens in initViews;
 * without a bulletin the views keep their layout text.
 */
package jimmy.com.client.fragment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.common.core.util.TimeUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.data.Bulletin;

public class BulletinDetailFragment extends TemplateFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bulletin_detail, container, false);
    }

    @Override
    protected void initViews() {
        TextView titleView = (TextView) findView(R.id.tvTitle);
        TextView contentView = (TextView) findView(R.id.tvContent);
        TextView timeView = (TextView) findView(R.id.tvTime);
        Bulletin bulletin = (Bulletin) getArguments().getSerializable("bulletin");
        if (bulletin != null) {
            titleView.setText(bulletin.news_title);
            contentView.setText(Html.fromHtml(bulletin.news_content));
            // The stored date string is reformatted to yyyy/MM/dd: a four-digit year, then a
            // two-digit month and day.
            timeView.setText(TimeUtils.format(bulletin.date, "yyyy/MM/dd"));
        }
    }
}
