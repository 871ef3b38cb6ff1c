/*
 * Handles the reply to the bulletin request started by IndexFragment. It fills up to three header
 * rows and stops the fragment's pull-to-refresh spinner. It writes straight into the fragment's
 * package-private fields (the three row views, refreshLayout and bulletins), so those must be
 * bound in initViews before a reply arrives. On success the list is also kept in the fragment, so
 * a tapped row can be mapped back to its item.
 */
package jimmy.com.client.fragment.main;

import android.view.View;

import jimmy.com.client.R;
import com.android.volley.VolleyError;

import java.util.List;

import jimmy.com.client.data.Bulletin;
import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.TimeUtils;

class BulletinListCallback extends ResponseCallback<ApiResult<List<Bulletin>>> {
   final IndexFragment indexFragment;

   BulletinListCallback(IndexFragment indexFragment) {
      this.indexFragment = indexFragment;
   }

   @Override
   public void onResponse(ApiResult<List<Bulletin>> response) {
      // Fill up to three bulletin rows, hiding the ones without data
      if (response.getCode() == 0 && response.getData() != null) {
         // The header block is shown only when the code is 0 and data is present; any other code,
         // or null data, takes the else branch and hides it.
         indexFragment.findView(R.id.llTopBulletins).setVisibility(View.VISIBLE);
         if (response.getData().size() >= 1) {
            indexFragment.bulletin1View.setVisibility(View.VISIBLE);
            // Each row reads as the date formatted year/month/day, four spaces, then the title;
            // with a list of two, rows 1 and 2 are filled and row 3 is set GONE.
            indexFragment.bulletin1View.setText(TimeUtils.format(response.getData().get(0).date, "yyyy/MM/dd") + "    " + response.getData().get(0).news_title);
         } else {
            indexFragment.bulletin1View.setVisibility(View.GONE);
         }
         if (response.getData().size() >= 2) {
            indexFragment.bulletin2View.setVisibility(View.VISIBLE);
            indexFragment.bulletin2View.setText(TimeUtils.format(response.getData().get(1).date, "yyyy/MM/dd") + "    " + response.getData().get(1).news_title);
         } else {
            indexFragment.bulletin2View.setVisibility(View.GONE);
         }
         if (response.getData().size() >= 3) {
            indexFragment.bulletin3View.setVisibility(View.VISIBLE);
            indexFragment.bulletin3View.setText(TimeUtils.format(response.getData().get(2).date, "yyyy/MM/dd") + "    " + response.getData().get(2).news_title);
         } else {
            indexFragment.bulletin3View.setVisibility(View.GONE);
         }
         // Storing the list here keeps row n paired with bulletins.get(n-1) in
         // IndexFragment.onClick; it happens only on success, so a failed load keeps the previous
         // list.
         indexFragment.bulletins = response.getData();
      } else {
         indexFragment.findView(R.id.llTopBulletins).setVisibility(View.GONE);
      }
      // The spinner is stopped in both branches, because this callback ends every refresh started
      // by IndexFragment.onRefresh.
      indexFragment.refreshLayout.setRefreshing(false);
   }

   @Override
   public void onError(VolleyError error) {
      // The base error handling runs first; then the header is hidden and the spinner stopped,
      // just as for a non-zero code.
      super.onError(error);
      indexFragment.findView(R.id.llTopBulletins).setVisibility(View.GONE);
      indexFragment.refreshLayout.setRefreshing(false);
   }
}
