package jimmy.com.client.activity;

import android.support.v4.view.ViewPager;

class MainPageListener implements ViewPager.OnPageChangeListener{
    final MainActivity mainActivity;

    MainPageListener(MainActivity activity){
        this.mainActivity=activity;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        mainActivity.selectTab(i,true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
