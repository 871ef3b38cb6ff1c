/*
 * Drives the login, register, password-reset and Me-tab screens in Robolectric against a local
 * server that Backend.start replaces at the top of each test. Each test builds an activity, fills
 * fields with type, clicks with tap, then uses Backend.waitFor to idle the main looper until the
 * reply has been handled. It then checks toasts, started intents, stored preferences or the
 * session user. Because tap clears earlier toasts, toastIs only sees a toast raised by the latest
 * tap.
 */
package jimmy.com.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import jimmy.com.client.activity.*;
import jimmy.com.client.fragment.main.MeFragment;
import jimmy.com.client.session.UserSession;
import lib.common.core.util.PreferenceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Login, register, password reset and the Me tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * The seed account's phone; its password before any reset is 123456, as the first login test
     * expects.
     */
    private static final String PHONE = "13800000000";

    @Test
    public void loginSavesUserAndOpensMain() throws Exception {
        Backend.start();
        Activity a = login(PHONE, "123456");
        // Waits for the login screen to finish, taken as the reply having been handled, before
        // reading the saved flag and user info.
        Backend.waitFor(a::isFinishing);
        opened(a, MainActivity.class);
        assertTrue(PreferenceUtils.getBoolean(a, "is.login"));
        assertTrue(PreferenceUtils.getString(a, "user.info").contains("张三"));
        assertEquals(PHONE, UserSession.getInstance().user.user_phone);
    }

    @Test
    public void registerOpensLogin() throws Exception {
        Backend.start();
        Activity a = register("13900000000", "李四");
        Backend.waitFor(a::isFinishing);
        opened(a, LoginActivity.class);
    }

    @Test
    public void resetPasswordWithSentCodeThenLogin() throws Exception {
        var server = Backend.start();
        Activity a = reset();
        // The first tap asks the server to send a code; the success toast confirms it was issued.
        tap(a, R.id.tvGetAuthCode);
        Backend.waitFor(() -> toastIs(R.string.send_auth_code_success));
        // A second tap straight away must be refused with the too-quick toast, checked without
        // waiting because tap cleared the earlier toast.
        tap(a, R.id.tvGetAuthCode);
        assertTrue(toastIs(R.string.dont_send_auth_code_quick));
        // Reads the code the server issued for this phone, so no real message delivery is needed.
        type(a, R.id.etAuthCode, server.authCode(PHONE));
        tap(a, R.id.tvConfirm);
        Backend.waitFor(a::isFinishing);
        opened(a, LoginActivity.class);
        // Logging in with the new password shows the reset reached the server.
        Backend.waitFor(login(PHONE, "654321")::isFinishing);
    }

    @Test
    public void meTabShowsUserRefreshesAndLogsOut() throws Exception {
        var server = Backend.start();
        // Puts the seed user in the session and sets the login flag directly, skipping the login
        // screen.
        Backend.login();
        MeFragment me = openMe();
        Activity a = me.activity;
        assertEquals("张三\n" + PHONE, text(a, R.id.tvName));
        // Backend.login never writes user.info, so this waits for the tab's own first reply to
        // store it before the server data is changed.
        Backend.waitFor(() -> PreferenceUtils.getString(a, "user.info") != null);
        // Edits happen under the server's lock so they don't interleave with a request being
        // answered.
        synchronized (server) {
            server.data.users.get(0).money = 100;
        }
        // pull sets the spinner and calls onRefresh itself, so the wait below ends when the
        // fragment turns the spinner off after the reply.
        SwipeRefreshLayout refresh = pull(me);
        Backend.waitFor(() -> !refresh.isRefreshing());
        // The balance of 100 set above reaches the screen through the refresh.
        assertEquals("餘額：100", text(a, R.id.tvMoney));
        tap(a, R.id.tvPickUpRecord);
        opened(a, TemplateActivity.class);
        tap(a, R.id.tvLogout);
        // Confirms the logout dialog; the flag is read at once, with no server wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertFalse(PreferenceUtils.getBoolean(a, "is.login"));
        opened(a, LoginActivity.class);
    }

    @Test
    public void errorsShownForWrongPasswordUnknownPhoneAndTakenPhone() throws Exception {
        Backend.start();
        // A wrong password for a known phone shows the password error view rather than a toast.
        Activity a = login(PHONE, "000000");
        Backend.waitFor(() -> a.findViewById(R.id.tvPasswordError).isShown());
        // A phone the server doesn't know shows the phone error instead.
        Activity b = login("13911111111", "123456");
        Backend.waitFor(() -> b.findViewById(R.id.tvPhoneError).isShown());
        // Registering an already taken phone also marks the phone field.
        Activity r = register(PHONE, "李四");
        Backend.waitFor(() -> r.findViewById(R.id.tvPhoneError).isShown());
    }

    @Test
    public void resetRejectsWrongCodeExpiredCodeAndUnknownPhone() throws Exception {
        var server = Backend.start();
        Activity a = reset();
        tap(a, R.id.tvGetAuthCode);
        // Waits for the server to hold a code rather than for the toast.
        Backend.waitFor(() -> server.authCode(PHONE) != null);
        // Appending a digit makes the code wrong while keeping its form.
        type(a, R.id.etAuthCode, server.authCode(PHONE) + "1");
        tap(a, R.id.tvConfirm);
        Backend.waitFor(() -> a.findViewById(R.id.tvAuthCodeError).isShown());
        synchronized (server) {
            // A lifetime of zero makes the code already issued count as expired on the next check.
            server.authCodeLifetime = 0;
        }
        type(a, R.id.etAuthCode, server.authCode(PHONE));
        tap(a, R.id.tvConfirm);
        Backend.waitFor(() -> toastIs(R.string.auth_code_out_of_date));
        // Only the phone changes; the code field keeps its last value, so the unknown-phone toast
        // is what the server reports.
        type(a, R.id.etPhone, "13911111111");
        tap(a, R.id.tvConfirm);
        Backend.waitFor(() -> toastIs(R.string.phone_number_is_no_exist));
    }

    @Test
    public void emptyFieldsAreRefusedWithToasts() throws Exception {
        // No waits in this test: each refusal toast is checked right after its tap, before any
        // reply could arrive.
        Backend.start();
        login("", "1");
        assertTrue(toastIs(R.string.phone_is_no_null));
        login(PHONE, "");
        assertTrue(toastIs(R.string.user_info_no_null));
        register(PHONE, "");
        assertTrue(toastIs(R.string.user_info_no_null));
        // Opened by hand, not through reset(), so the phone starts empty.
        Activity u = open(UpdatePasswordActivity.class, "", "1");
        tap(u, R.id.tvGetAuthCode);
        assertTrue(toastIs(R.string.phone_is_no_null));
        // With a phone but an empty code, confirm is refused with the incomplete-info toast.
        type(u, R.id.etPhone, PHONE);
        tap(u, R.id.tvConfirm);
        assertTrue(toastIs(R.string.user_info_no_null));
    }

    @Test
    public void meTabLoggedOutOffersLoginAndRegister() throws Exception {
        Backend.start();
        // No Backend.login here, so the session cleared by start leaves the tab logged out.
        MeFragment me = openMe();
        Activity a = me.activity;
        assertTrue(a.findViewById(R.id.tvLogin).isShown());
        assertFalse(a.findViewById(R.id.tvName).isShown());
        tap(a, R.id.tvLogin);
        opened(a, LoginActivity.class);
        tap(a, R.id.tvRegister);
        opened(a, RegisterActivity.class);
        // The pick-up record asks to log in while logged out; confirming the dialog opens the
        // login screen.
        tap(a, R.id.tvPickUpRecord);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        opened(a, LoginActivity.class);
        SwipeRefreshLayout refresh = pull(me);
        // Advances the main looper by 600 ms of scheduled time; the spinner must then be off with
        // no server wait.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Every screen used here has phone and password fields; callers fill the rest and tap.
     */
    private static Activity open(Class<? extends Activity> screen, String phone, String password) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        type(a, R.id.etPhone, phone);
        type(a, R.id.etPassword, password);
        return a;
    }

    private static Activity login(String phone, String password) {
        Activity a = open(LoginActivity.class, phone, password);
        tap(a, R.id.tvConfirm);
        return a;
    }

    private static Activity register(String phone, String name) {
        // Register always uses the same password; only phone and name vary.
        Activity a = open(RegisterActivity.class, phone, "111111");
        type(a, R.id.etName, name);
        tap(a, R.id.tvConfirm);
        return a;
    }

    private static Activity reset() {
        return open(UpdatePasswordActivity.class, PHONE, "654321");
    }

    private static MeFragment openMe() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tvTabMe);
        // Takes the Me fragment as item 2 of the main pager's adapter, after its tab was tapped.
        return (MeFragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter()).getItem(2);
    }

    private static SwipeRefreshLayout pull(MeFragment me) {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) me.findView(R.id.srlRefresh);
        refresh.setRefreshing(true);
        me.onRefresh();
        return refresh;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Old toasts cleared first. */
    private static void tap(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void opened(Activity a, Class<?> next) {
        // Consumes the next started intent, so successive calls check successive screens in order.
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean toastIs(int id) {
        // The latest toast text is null after ShadowToast.reset, so a tap that showed no toast
        // reads as false.
        return RuntimeEnvironment.getApplication().getString(id).equals(ShadowToast.getTextOfLatestToast());
    }
}
