package jimmy.com.client.activity;

import android.support.v4.view.ViewPager;

class MainPageListener implements ViewPager.e{
    final MainActivity mainActivity;

    MainPageListener(MainActivity activity){
        this.mainActivity=activity;
    }
    @Override
    public void a(int i, float v, int i1) {
    }

    @Override
    public void b(int i) {
        mainActivity.selectTab(i,true);
    }

    @Override
    public void a(int i) {
    }
}
