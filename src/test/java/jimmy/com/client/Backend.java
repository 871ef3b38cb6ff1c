/*
 * Keeps one server per JVM for all tests: start replaces it and points AppApi and CloudObject at
 * it, login fakes a finished login for its first account, and waitFor pumps the main looper until
 * a condition holds. start must run first, since login and the tests' data edits use the server it
 * set.
 */
package jimmy.com.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.User;
import jimmy.com.client.session.UserSession;
import lib.cloud.api.CloudObject;
import lib.common.core.util.PreferenceUtils;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a fresh backend stand-in on a free port, and waiting for its answers. */
public class Backend {

    /**
     * Static, so it outlives a single test; start stops the previous one before making a new one.
     */
    private static BackendServer server;

    /** Starts a fresh server with the seed data, points the app at it and logs out. */
    public static BackendServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(0);
        AppApi.serverUrl = server.url();
        CloudObject.serverUrl = server.url() + "config";
        // Clears the session user so every test begins logged out.
        UserSession.getInstance().user = null;
        return server;
    }

    /** Logs the seed account in, as a successful login leaves it. */
    public static User login() {
        BackendServer.Account account = server.data.users.get(0);
        // Gives the server account and the session user the same sign so both sides agree on it.
        account.sign = "test-sign";
        User user = new User();
        user.user_name = account.user_name;
        user.user_phone = account.user_phone;
        user.sign = account.sign;
        user.money = account.money;
        UserSession.getInstance().user = user;
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "is.login", true);
        return user;
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Sleeps 20 ms, then idles the main looper so work posted from replies runs between
        // checks.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition met on the final pass still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
