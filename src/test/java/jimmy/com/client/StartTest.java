/*
 * Runs the app's start path under Robolectric: builds the splash screen, advances the main looper
 * until the splash finishes, and checks that the next screen started is MainActivity. It then
 * builds MainActivity from that same intent and checks its three pages and tab labels, printing
 * each screen's visible text through a depth-first walk of the view tree.
 */
package jimmy.com.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import jimmy.com.client.activity.MainActivity;
import jimmy.com.client.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app started from its launcher reaches the main screen; prints the screens it passes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenWithThreeTabs() throws Exception {
        Backend.start();
        // setup() takes the activity through create, start and resume, so its layout is in a
        // window before print reads the decor view.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Backend.waitFor(() -> {
            // Delayed main-thread work, such as a timed hand-off from the splash, runs only as
            // this advances the looper's clock, one second per check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return splash.isFinishing();
        });
        // This is null if the splash finished without starting anything, which then fails on the
        // next line as a NullPointerException rather than as an assertion.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives MainActivity whatever extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main);
        ViewPager pager = main.findViewById(R.id.vpMain);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("首頁", ((TextView) main.findViewById(R.id.tvTabIndex)).getText().toString());
        assertEquals("集運", ((TextView) main.findViewById(R.id.tvTabCenter)).getText().toString());
        assertEquals("我的", ((TextView) main.findViewById(R.id.tvTabMe)).getText().toString());
    }

    private static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("screen: " + activity.getClass().getSimpleName() + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view is skipped with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Two visible labels A then B print as "screen: MainActivity [A] [B]".
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
