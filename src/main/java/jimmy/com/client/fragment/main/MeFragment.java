/*
 * Account tab that switches between a logged-in view (name, phone, balance, logout) and a
 * logged-out view (login and register prompts), plus entries for pick-up records and two policy
 * pages. The "is.login" preference decides the state. refreshViews copies it into loggedIn, which
 * onClick and onRefresh later read. loadData requests user info only when logged in;
 * UserInfoCallback then puts the reply in UserSession and calls refreshViews, which redraws the
 * tab and stops the spinner. When logged out, a pull is ended by RefreshStopTask after a short
 * delay, because no request runs.
 */
package jimmy.com.client.fragment.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.activity.RegisterActivity;
import jimmy.com.client.dialog.YesOrNoDialog;
import jimmy.com.client.fragment.PickUpRecordFragment;
import jimmy.com.client.sninigtis.PrivacyPolicyActivity;
import jimmy.com.client.session.UserSession;

public class MeFragment extends TemplateFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private TextView nameView;
    private TextView noLoginView;
    private TextView moneyView;
    private TextView loginView;
    private TextView registerView;
    private TextView logoutView;
    /**
     * Package-private so RefreshStopTask can stop the spinner.
     */
    SwipeRefreshLayout refreshLayout;

    /**
     * Cached from the preference at the last refreshViews, and stays as it was until refreshViews
     * runs again.
     */
    private boolean loggedIn;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_main_me, parent, false);
    }

    @Override
    protected void refreshViews() {
        super.refreshViews();
        loggedIn = PreferenceUtils.getBoolean(activity, "is.login");
        if (loggedIn) {
            loginView.setVisibility(View.GONE);
            registerView.setVisibility(View.GONE);
            noLoginView.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.VISIBLE);
            logoutView.setVisibility(View.VISIBLE);
            // Name and phone go on two lines; this branch needs UserSession to hold a user
            // whenever the flag is true.
            nameView.setText(UserSession.getInstance().user.user_name + "\n" + UserSession.getInstance().user.user_phone);
            showMoney();
            // Listeners are attached only to the buttons made visible in this branch.
            logoutView.setOnClickListener(this);
        } else {
            loginView.setVisibility(View.VISIBLE);
            registerView.setVisibility(View.VISIBLE);
            noLoginView.setVisibility(View.VISIBLE);
            logoutView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
            moneyView.setVisibility(View.GONE);
            loginView.setOnClickListener(this);
            registerView.setOnClickListener(this);
        }
        // These entries are visible in both states, so they are wired on every refresh; setting
        // the same listener again just replaces it.
        findView(R.id.tvPickUpRecord).setOnClickListener(this);
        findView(R.id.tvDisclaimer).setOnClickListener(this);
        findView(R.id.pricity).setOnClickListener(this);
        // A reload from UserInfoCallback ends here, so this is where a logged-in pull-to-refresh
        // stops spinning.
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only the preference is checked here, not the cached loggedIn, so the first load works
        // before refreshViews has run.
        loadUserInfo();
    }

    @Override
    protected void initViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srlRefresh);
        nameView = (TextView) findView(R.id.tvName);
        noLoginView = (TextView) findView(R.id.tvNoLogin);
        moneyView = (TextView) findView(R.id.tvMoney);
        loginView = (TextView) findView(R.id.tvLogin);
        registerView = (TextView) findView(R.id.tvRegister);
        logoutView = (TextView) findView(R.id.tvLogout);
        setupRefresh();
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        refreshLayout.setOnRefreshListener(this);
    }

    private void loadUserInfo() {
        if (PreferenceUtils.getBoolean(activity, "is.login")) {
            AppApi.getUserInfo(new UserInfoCallback(this));
        }
    }

    public void showMoney() {
        // The balance is put into the money_format string resource.
        moneyView.setText(string(R.string.money_format, UserSession.getInstance().user.money));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogout:
                showLogoutDialog();
                break;
            case R.id.tvLogin:
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tvRegister:
                startActivity(new Intent(activity, RegisterActivity.class));
                break;
            case R.id.tvDisclaimer:
                // Both policy entries open the same PrivacyPolicyActivity, passing a page title
                // and a URL.
                PrivacyPolicyActivity.start(getActivity(), "用户协议", "https://note.youdao.com/s/K1eyQpui");
                break;
            case R.id.pricity:
                PrivacyPolicyActivity.start(getActivity(), "隐私政策", "https://note.youdao.com/s/IPyrJqTk");
                break;
            case R.id.tvPickUpRecord:
                // Uses the cached flag; when logged out, a yes/no dialog offers to open the login
                // screen instead.
                if (loggedIn) {
                    FragmentLauncher.launch(context, PickUpRecordFragment.class, string(R.string.pick_up_record));
                } else {
                    new YesOrNoDialog(context, R.string.go_login_hint, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(activity, LoginActivity.class));
                        }
                    }).show();
                }
                break;
        }
    }

    private void showLogoutDialog() {
        new YesOrNoDialog(context, R.string.logout_hint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before this activity finishes, so the login screen starts in
                // the logged-out state; the session user and the saved "user.info" are not touched
                // here.
                PreferenceUtils.putBoolean(activity, "is.login", false);
                activity.finish();
                startActivity(new Intent(activity, LoginActivity.class));
            }
        }).show();
    }


    @Override
    public void onRefresh() {
        if (loggedIn) {
            loadUserInfo();
        } else {
            // Nothing is fetched when logged out, so the spinner is shown for 500 ms and then
            // hidden by RefreshStopTask.
            refreshLayout.postDelayed(new RefreshStopTask(this), 500);
        }
    }
}
