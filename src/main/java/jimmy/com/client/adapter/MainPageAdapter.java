/*
 * Feeds the three main tabs to a ViewPager. The index, center and me fragments are created once in
 * the constructor, and the same instances are returned by position.
 */
package jimmy.com.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jimmy.com.client.fragment.main.CenterFragment;
import jimmy.com.client.fragment.main.IndexFragment;
import jimmy.com.client.fragment.main.MeFragment;

public class MainPageAdapter extends FragmentPagerAdapter {
    private IndexFragment indexFragment;
    private CenterFragment centerFragment;
    private MeFragment meFragment;

    public MainPageAdapter(FragmentManager fm) {
        super(fm);
        indexFragment=IndexFragment.newInstance();
        centerFragment=CenterFragment.newInstance();
        meFragment=MeFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        if(position==0){
            return indexFragment;
        }else if(position==1){
            return centerFragment;
        }else if(position==2){
            return meFragment;
        }
        // getCount is 3, so positions outside 0 to 2 are not expected; any such position would
        // also get meFragment rather than null.
        return meFragment;
    }

    public void refresh(){

    }
}
