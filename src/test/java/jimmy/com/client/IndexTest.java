/*
 * Covers the index tab's bulletins and goods, the bulletin list's paging and refresh, and deleting
 * from the pick-up record, all against the Backend server. Screens are TemplateActivity instances
 * built from an intent whose "fragment" extra names the fragment; next builds whichever screen a
 * click started. pull imitates a swipe by setting the spinner and calling the layout's own
 * listener. Expected dates go through day, which formats epoch seconds with the same yyyy/MM/dd
 * pattern the app's TimeUtils uses.
 */
package jimmy.com.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import jimmy.com.client.activity.MainActivity;
import jimmy.com.client.activity.TemplateActivity;
import jimmy.com.client.fragment.BulletinFragment;
import jimmy.com.client.fragment.PickUpRecordFragment;
import jimmy.com.client.fragment.main.IndexFragment;
import lib.common.core.util.PreferenceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Index tab, bulletin list and detail, goods rows and the pick-up record. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @Test
    public void indexShowsTopThreeBulletinsAndOpensThem() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the third bulletin line, so all three top bulletins have been filled in.
        Backend.waitFor(() -> main.findViewById(R.id.tvBulletin3).isShown());
        // Each line is the date, four spaces, then the title; the three seed times fall in
        // descending order, newest on top.
        assertEquals(day(1700950400) + "    年末优惠活动", text(main, R.id.tvBulletin1));
        assertEquals(day(1700864000) + "    寄件安全须知", text(main, R.id.tvBulletin2));
        assertEquals(day(1700777600) + "    国庆期间收件提醒", text(main, R.id.tvBulletin3));

        main.findViewById(R.id.tvBulletin2).performClick();
        // Builds the detail screen the click started and reads inside its content frame.
        View detail = next(main).findViewById(R.id.flContent);
        assertEquals("寄件安全须知", text(detail, R.id.tvTitle));
        // trim() drops whitespace around the shown content before comparing.
        assertEquals("寄件安全须知，详情请咨询门店。", text(detail, R.id.tvContent).trim());
        assertEquals(day(1700864000), text(detail, R.id.tvTime));

        main.findViewById(R.id.tvMoreMessage).performClick();
        assertEquals(BulletinFragment.class.getName(),
                shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void bulletinListPagesToAllTwelve() throws Exception {
        BackendServer server = Backend.start();
        TemplateActivity screen = open(BulletinFragment.class);
        RecyclerView list = screen.findViewById(R.id.rvBulletins);
        Backend.waitFor(() -> list.getChildCount() > 0);
        // The first page holds ten of the server's twelve bulletins.
        assertEquals(10, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals("年末优惠活动", text(next(screen), R.id.tvTitle));

        // Scrolling to the last loaded row fetches the next page, bringing the count to twelve.
        list.scrollToPosition(9);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // Pulled down, the list starts again and replaces its rows.
        synchronized (server) {
            // Leaves only the first bulletin on the server.
            server.data.bulletins.subList(1, 12).clear();
        }
        pull(screen);
        // A count of one rather than thirteen shows the refresh did not append to the old rows.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The spinner that pull turned on is off again once the reply is handled.
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.srlRefresh)).isRefreshing());
    }

    /**
     * The h1000dp qualifier gives a tall screen so every goods row is laid out and counted by
     * getChildCount.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void indexListsGoodsOfLoggedInUser() throws Exception {
        BackendServer server = Backend.start();
        Backend.login();
        TemplateActivity screen = open(IndexFragment.class);
        RecyclerView list = screen.findViewById(R.id.rvAllGoods);
        // The seed data gives two rows; goods index 2 joins once its done value is set to 0 below.
        Backend.waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("澳门新口岸店", text(row, R.id.tvStoreName));
        // The info text joins waybill, weight, size and fee, then the due date, which is four days
        // of seconds after a seed time.
        assertEquals("運單號: ZH0002\n重量: 3.2kg，尺寸: 40.0cm*30.0cm*20.0cm 收費:￥35\n"
                + day(1700200000 + 4 * 24 * 3600) + "     到期", text(row, R.id.tvInfo));
        // selected counts the lit steps of the progress bar: four for this row, two for the first.
        assertEquals(4, selected(row));
        assertEquals(2, selected(list.getChildAt(0)));
        // The delete icon is hidden on the index list.
        assertEquals(View.GONE, row.findViewById(R.id.ivDelete).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvEmpty).getVisibility());

        // Pull to refresh reloads both the bulletins and the goods.
        synchronized (server) {
            // Giving bulletin 0 a later date than the rest moves it to the top line after the
            // refresh.
            server.data.bulletins.get(0).date = "1800000000";
            server.data.goods.get(2).done = 0;
        }
        pull(screen);
        Backend.waitFor(() -> list.getChildCount() == 3);
        assertEquals(day(1800000000) + "    春节期间营业时间调整", text(screen, R.id.tvBulletin1));

        // Twelve parcels, scrolled to the end: each shows once (the goods request takes no page).
        synchronized (server) {
            for (int i = 0; i < 9; i++) {
                // Nine copies of an entry that is already shown: three shown rows plus nine gives
                // twelve.
                server.data.goods.add(server.data.goods.get(0));
            }
        }
        pull(screen);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // Idles for half a second of real time, so a load-more triggered by the scroll has time to
        // run; the count must stay at twelve.
        long end = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void noBulletinsAndLoggedOutShowNothing() throws Exception {
        BackendServer server = Backend.start();
        // Login first so a session user exists; the flag is then cleared below.
        Backend.login();
        // Logged out: the flag cleared, the session user kept.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "is.login", false);
        synchronized (server) {
            server.data.bulletins.clear();
        }
        TemplateActivity screen = open(IndexFragment.class);
        // The more link showing marks that loading is done, while the bulletin lines stay hidden.
        Backend.waitFor(() -> screen.findViewById(R.id.tvMoreMessage).isShown());
        assertFalse(screen.findViewById(R.id.tvBulletin1).isShown());
        assertFalse(screen.findViewById(R.id.tvBulletin3).isShown());
        // With the flag false the goods list stays empty although a session user is set, and the
        // empty notice shows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvAllGoods)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void pickUpRecordDeletesConfirmedRow() throws Exception {
        BackendServer server = Backend.start();
        Backend.login();
        TemplateActivity screen = open(PickUpRecordFragment.class);
        RecyclerView list = screen.findViewById(R.id.rvPickUpRecord);
        // The record shows two picked-up goods from the seed data.
        Backend.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // Confirming the dialog deletes the first row on the server, leaving one row on screen and
        // four goods on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Backend.waitFor(() -> list.getChildCount() == 1);
        // The remaining row is ZH0004, so the first row was the one deleted.
        assertEquals("運單號: ZH0004", text(list.getChildAt(0), R.id.tvInfo).split("\n")[0]);
        synchronized (server) {
            assertEquals(4, server.data.goods.size());
        }
    }

    private static TemplateActivity open(Class<?> fragment) {
        Intent intent = new Intent().putExtra("fragment", fragment.getName());
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }

    /** Pulled down: the spinner turns and the layout's refresh listener runs. */
    private static void pull(Activity screen) {
        // The listener is read from the layout's private mListener field, so the test calls
        // whatever the screen registered; a rename of that field in the support library would
        // break this.
        SwipeRefreshLayout layout = screen.findViewById(R.id.srlRefresh);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    private static int selected(View row) {
        ViewGroup bar = row.findViewById(R.id.sbProgress);
        int n = 0;
        // Each child of the bar is one step; only selected ones count.
        for (int i = 0; i < bar.getChildCount(); i++) {
            n += bar.getChildAt(i).isSelected() ? 1 : 0;
        }
        return n;
    }

    private static String text(Object parent, int id) {
        // Accepts an Activity or a View so rows and screens share one lookup; anything else throws
        // ClassCastException.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String day(long seconds) {
        // Uses the default time zone, like the app, so expected strings match on any machine.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(seconds * 1000));
    }
}
