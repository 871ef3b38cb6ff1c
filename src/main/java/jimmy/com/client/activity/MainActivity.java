/*
 * Sets up the action bar with a custom view holding the QR code button, then the pager and three
 * tab labels. A tapped tab calls selectTab with fromPager false, which also turns the pager; page
 * changes go to a MainPageListener given this activity. When the "is.login" preference is true,
 * the user's phone is reported to PushManager as the alias.
 */
package jimmy.com.client.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import jimmy.com.client.R;
import jimmy.com.client.adapter.MainPageAdapter;
import jimmy.com.client.dialog.QrCodeDialog;
import jimmy.com.client.dialog.YesOrNoDialog;
import jimmy.com.client.push.PushManager;
import jimmy.com.client.session.UserSession;
import lib.common.core.util.PreferenceUtils;

/**
 * The main screen: the Index, Center and Me tabs in a pager, a bottom bar to switch them and a QR
 * code button in the action bar.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Indexed by tab position; the selected icons below match these one to one.
     */
    private static final int[] TAB_ICONS = {R.mipmap.ic_index_nor, R.mipmap.ic_center_nor, R.mipmap.ic_me_nor};

    private static final int[] TAB_SELECTED_ICONS = {R.mipmap.ic_index_pre, R.mipmap.ic_center_pre, R.mipmap.ic_me_pre};

    private ViewPager viewPager;

    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.main_action_bar);
        actionBar.getCustomView().findViewById(R.id.ivQrCode).setOnClickListener(this);

        viewPager = findViewById(R.id.vpMain);
        viewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MainPageListener(this));
        // The order here must match both icon arrays and the pager's item index, since selectTab
        // uses one index for all three.
        tabs = new TextView[]{findViewById(R.id.tvTabIndex), findViewById(R.id.tvTabCenter), findViewById(R.id.tvTabMe)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // fromPager true marks the first tab without calling setCurrentItem; a ViewPager starts at
        // item 0 anyway.
        selectTab(0, true);

        // Assumes UserSession.getInstance().user is set whenever this flag is true.
        if (PreferenceUtils.getBoolean(this, "is.login")) {
            PushManager.getInstance().reportAlias(UserSession.getInstance().user.user_phone);
        }
    }

    /**
     * Marks the tab at index; a tab tapped (not reached by the pager) also turns the pager to it.
     */
    void selectTab(int index, boolean fromPager) {
        // Every tab is reset on each call, so exactly one tab is marked when index is 0 to 2; an
        // index of -1 marks none.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, i == index ? TAB_SELECTED_ICONS[i] : TAB_ICONS[i], 0, 0);
        }
        if (!fromPager) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivQrCode) {
            showQrCode();
        } else {
            // Only the QR icon and the tabs have this listener, so the tapped view's place in tabs
            // gives an index from 0 to 2.
            selectTab(Arrays.asList(tabs).indexOf(v), false);
        }
    }

    private void showQrCode() {
        // A logged-in user sees the code; anyone else gets a prompt whose confirm button opens the
        // login screen.
        if (PreferenceUtils.getBoolean(this, "is.login")) {
            new QrCodeDialog(this).show();
        } else {
            new YesOrNoDialog(this, R.string.go_login_hint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }).show();
        }
    }
}
