/*
 * Bridges the ViewPager to MainActivity: each newly selected page index is passed to selectTab
 * with true, while scroll offsets and scroll-state changes are ignored.
 */
package jimmy.com.client.activity;

import android.support.v4.view.ViewPager;

class MainPageListener implements ViewPager.OnPageChangeListener{
    final MainActivity mainActivity;

    MainPageListener(MainActivity activity){
        this.mainActivity=activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mainActivity.selectTab(position,true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
