/*
 * Opens the bulletin detail screen for a tapped row, passing the Bulletin in a Bundle under the
 * "bulletin" key and using its news_title as the screen title, through the fragment's context.
 */
package jimmy.com.client.fragment;

import android.os.Bundle;
import android.view.View;

import lib.common.core.util.FragmentLauncher;

import com.jimmy.common.adapter.OnItemClickListener;

import jimmy.com.client.data.Bulletin;

class BulletinClickListener implements OnItemClickListener<Bulletin> {
    final BulletinFragment fragment;

    BulletinClickListener(BulletinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Bulletin bulletin, View view, int position, int viewType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bulletin", bulletin);
        FragmentLauncher.launch(fragment.context, BulletinDetailFragment.class, bulletin.news_title, bundle);
    }
}
