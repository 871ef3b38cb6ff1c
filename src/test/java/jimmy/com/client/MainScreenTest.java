/*
 * Checks what the launcher screen starts under each server config, the main screen's tabs, QR
 * dialog and push alias, and the pages opened from the Me tab, the disclaimer and the information
 * tab. config starts a fresh server and sets one config key to "1"; splash then idles the looper
 * in one-second steps until the launcher starts something. main builds MainActivity after a fresh
 * server, logged in or not. Screens opened through FragmentLauncher are rebuilt from the intent it
 * started.
 */
package jimmy.com.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;
import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.activity.MainActivity;
import jimmy.com.client.activity.SplashActivity;
import jimmy.com.client.activity.TemplateActivity;
import jimmy.com.client.dialog.QrCodeDialog;
import jimmy.com.client.fragment.DisclaimerFragment;
import jimmy.com.client.fragment.main.InformationFragment;
import jimmy.com.client.push.PushManager;
import jimmy.com.client.session.UserSession;
import jimmy.com.client.sninigtis.PrivacyPolicyActivity;
import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start switches, main screen tabs, QR code, push alias, agreement pages, disclaimer and information. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void splashRestoresSavedUser() throws Exception {
        Backend.start();
        // Serialises the user that Backend.login built with Gson, as the saved user info.
        String user = new com.google.gson.Gson().toJson(Backend.login());
        // Clears the session, so the phone checked below must come from the saved preference.
        UserSession.getInstance().user = null;
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user.info", user);
        assertEquals(MainActivity.class.getName(), splash(true).getComponent().getClassName());
        assertEquals("13800000000", UserSession.getInstance().user.user_phone);
    }

    @Test
    public void splashSwitches() throws Exception {
        BackendServer server = Backend.start();
        server.stop();  // no answer: the main screen all the same
        assertEquals(MainActivity.class.getName(), splash(true).getComponent().getClassName());

        // With isWap set, the launcher opens PrivacyPolicyActivity with the server's wap url and
        // finishes.
        server = config("isWap");
        Intent wap = splash(true);
        assertEquals(PrivacyPolicyActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals(server.url() + "wap", wap.getStringExtra("url"));

        // With isWeb set, it starts a VIEW intent for the server's web url and stays open.
        server = config("isWeb");
        Intent web = splash(false);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(server.url() + "web", web.getDataString());
    }

    @Test
    public void splashUpdateDownloadsAndInstalls() throws Exception {
        // With isUpdate set, the launcher downloads the package behind a progress dialog, then
        // asks to install it.
        config("isUpdate");
        Intent install = splash(false);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog reaches 100 and is closed once the download ends.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at a content uri from the file provider, with the package mime
        // type.
        assertEquals("content://jimmy.com.client.fileProvider/update/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "update.apk");
        // The saved file matches the length of the stub package on disk.
        assertEquals(new File("stubs/backend/upload/client.apk").length(), file.length());
    }

    @Test
    public void tabsFollowTapsAndPager() throws Exception {
        MainActivity main = main(false);
        ViewPager pager = main.findViewById(R.id.vpMain);
        // Tapping a tab moves the pager and selects only that tab.
        main.findViewById(R.id.tvTabCenter).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvTabCenter).isSelected());
        assertFalse(main.findViewById(R.id.tvTabIndex).isSelected());
        // Moving the pager directly also updates which tab is selected.
        pager.setCurrentItem(2);
        assertTrue(main.findViewById(R.id.tvTabMe).isSelected());
        assertFalse(main.findViewById(R.id.tvTabCenter).isSelected());
    }

    @Test
    public void qrButtonShowsUserCode() throws Exception {
        // The QR button sits in the action bar's custom view.
        main(true).getActionBar().getCustomView().findViewById(R.id.ivQrCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrCodeDialog);
        assertEquals("张三\n13800000000", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        // A bitmap is set, so a code image was drawn for the user.
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap());
    }

    @Test
    public void qrButtonLoggedOutAsksForLogin() throws Exception {
        MainActivity main = main(false);
        main.getActionBar().getCustomView().findViewById(R.id.ivQrCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("請先登錄，現在去登錄？", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenReportsPushAlias() throws Exception {
        // Clears PushManager's static instance by reflection so this test's main screen creates a
        // new one and reports the alias.
        Field instance = PushManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        main(true);
        // Idles so posted work finishes before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The alias is stored under the key jpush.alisa and equals the logged-in phone.
        assertEquals("13800000000", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "jpush.alisa"));
    }

    @Test
    public void meTabOpensAgreementAndPrivacyPages() throws Exception {
        MainActivity main = main(false);
        main.findViewById(R.id.tvTabMe).performClick();
        // Idles so the Me fragment is created before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Each agreement link opens PrivacyPolicyActivity with its own title and loaded url.
        page(main, R.id.tvDisclaimer, "用户协议", "https://note.youdao.com/s/K1eyQpui");
        page(main, R.id.pricity, "隐私政策", "https://note.youdao.com/s/IPyrJqTk");
    }

    @Test
    public void disclaimerShowsServerText() throws Exception {
        Backend.start();
        Activity screen = open(DisclaimerFragment.class, "免责声明");
        TextView text = screen.findViewById(R.id.tvDisclaimer);
        // The text comes from the server, so this waits until it contains the expected line.
        Backend.waitFor(() -> text.getText().toString().contains("本公司对违禁物品不予承运"));
        // The title is the one passed to FragmentLauncher.launch.
        assertEquals("免责声明", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void informationLoadsItsPage() throws Exception {
        WebView web = open(InformationFragment.class, "资讯").findViewById(R.id.wvInformation);
        // No server is started; the WebView is checked only for the address it was told to load.
        assertEquals("http://www.info-portal.example:8080", shadowOf(web).getLastLoadedUrl());
    }

    private static BackendServer config(String key) throws Exception {
        BackendServer server = Backend.start();
        synchronized (server) {
            // The config is edited under the server's lock, like the other data edits.
            server.data.config.put(key, "1");
        }
        return server;
    }

    /** Starts the launcher and returns the next screen it starts, once it finished (or not). */
    private static Intent splash(boolean finishes) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> {
            // Advances the looper a simulated second per pass, so delayed launcher work runs well
            // within the ten-second real-time limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Keeps the first intent, because getNextStartedActivity removes what it returns and
            // later polls would see nothing.
            if (next[0] == null) {
                next[0] = shadowOf(splash).getNextStartedActivity();
            }
            return next[0] != null;
        });
        // Finishing is checked only after something was started, since both the finishing and the
        // staying-open cases start a screen.
        assertEquals(finishes, splash.isFinishing());
        return next[0];
    }

    private static MainActivity main(boolean loggedIn) throws Exception {
        Backend.start();
        if (loggedIn) {
            Backend.login();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void page(Activity main, int id, String title, String url) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the started page so its title and WebView can be read.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadedUrl());
    }

    /** Opens the fragment as FragmentLauncher does. */
    private static Activity open(Class<?> fragment, String title) {
        // A plain Activity hosts the launch, so the intent FragmentLauncher starts can be read
        // from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentLauncher.launch(host, fragment, title);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }
}
