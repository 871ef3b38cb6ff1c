/*
 * Exercises the center tab's cards in Robolectric. Each test opens the tab inside
 * TemplateActivity, clicks a card, builds the TemplateActivity from the intent that click started,
 * then checks rows, intents, clipboard, toasts or visibility. Server-backed screens rely on
 * Backend.start and Backend.waitFor; the calculator test needs no server. Intents name their
 * screen in the "fragment" extra, which tests compare and reopen.
 */
package jimmy.com.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.activity.TemplateActivity;
import jimmy.com.client.fragment.AddressDetailFragment;
import jimmy.com.client.fragment.EditAddressFragment;
import jimmy.com.client.fragment.main.CenterFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The center tab's cards: addresses, receiver copy, calculator, charges table, bar code search. */
@RunWith(RobolectricTestRunner.class)
public class CenterTest {

    @Test
    public void zhRowOpensCopyScreenWhenLoggedInElseLoginDialog() throws Exception {
        Backend.start();
        Activity list = card(R.id.cvZhShippingAddress);
        View row = row(list);
        assertEquals("珠海拱北店", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // Start cleared the session user, so tapping a row asks for login first.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("請先登錄，現在去登錄？", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Confirming the dialog starts the login screen.
        assertEquals(LoginActivity.class.getName(), next(list).getComponent().getClassName());

        // Once logged in, the same row opens the copy screen instead of the dialog.
        Backend.login();
        row.performClick();
        Intent edit = next(list);
        assertEquals(EditAddressFragment.class.getName(), edit.getStringExtra("fragment"));
        // The row's add icon opens the same copy screen.
        row.findViewById(R.id.ivAdd).performClick();
        assertEquals(EditAddressFragment.class.getName(), next(list).getStringExtra("fragment"));
    }

    @Test
    public void amRowOpensDetailWithFieldsAndItsIconTheCopyScreen() throws Exception {
        Backend.start();
        Backend.login();
        Activity list = card(R.id.cvAmShippingAddress);
        // In this card a row opens the detail screen, not the copy screen.
        row(list).performClick();
        Intent intent = next(list);
        assertEquals(AddressDetailFragment.class.getName(), intent.getStringExtra("fragment"));
        Activity detail = open(intent);
        assertEquals("澳门新口岸店", text(detail, R.id.tvName));
        assertEquals("電話：853-28880001", text(detail, R.id.tvPhone));
        assertEquals("營業時間：09:00-21:00", text(detail, R.id.tvTime));
        assertEquals("取貨地址：澳门新口岸友谊大马路1号", text(detail, R.id.tvToll));
        ImageView map = detail.findViewById(R.id.ivMap);
        // The map image arrives later, so this waits until a drawable is set.
        Backend.waitFor(() -> map.getDrawable() != null);

        // The detail's icon leads to the copy screen, which for this card hides the receiver area
        // and street rows.
        detail.findViewById(R.id.ivIcon).performClick();
        Activity edit = open(next(detail));
        assertEquals(View.GONE, edit.findViewById(R.id.llReceiverArea).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.llReceiverStreet).getVisibility());
    }

    @Test
    public void copyButtonPutsItsRowTextOnClipboard() throws Exception {
        Backend.start();
        Backend.login();
        Activity list = card(R.id.cvZhShippingAddress);
        row(list).performClick();
        Activity edit = open(next(list));
        ClipboardManager clipboard = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button puts its row's text on the clipboard and shows a toast.
        edit.findViewById(R.id.tvReceiverCopy).performClick();
        assertEquals("珠海拱北店 张三", clipboard.getText().toString());
        assertEquals("已複製", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.tvReceiverAddressCopy).performClick();
        // The address copy ends with the logged-in user's phone as its ID.
        assertEquals("珠海市香洲区拱北迎宾南路1号(ID:13800000000)", clipboard.getText().toString());
    }

    @Test
    public void calculatorChargesParcelsAndToastsEmptyInput() {
        // No server is started; the result is read right after the confirm click.
        Activity calc = card(R.id.cvCalculator);
        // sides up to 50 cm: base 8 + (4.5 kg by volume - 1) * 2 - (4.5 - 1) discount
        assertEquals("11MOP", charge(calc, "30", "30", "30", "1"));
        // a side over 50 cm: base 12 (sum 75) - 2 (thinnest side under a tenth of the longest)
        assertEquals("10MOP", charge(calc, "60", "10", "5", "1"));
        // 1.7 kg by volume is charged as 2 kg: base 9 + (2 - 1) * 2
        assertEquals("11MOP", charge(calc, "34", "30", "10", "1"));
        // An empty width is refused with the incomplete-form toast.
        charge(calc, "60", "", "5", "1");
        assertEquals("請填寫完整", ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees only a toast from the dot input.
        ShadowToast.reset();
        // The lone dot is refused with the same toast, and the result still reads 11MOP, the
        // charge from the previous call, which had the same width, height and weight.
        assertEquals("11MOP", charge(calc, ".", "30", "10", "1"));
        assertEquals("請填寫完整", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chargesTableShowsImageElseNormalLayout() throws Exception {
        BackendServer server = Backend.start();
        Activity table = card(R.id.cvChargesTable);
        ImageView image = table.findViewById(R.id.ivDetail);
        // With the seed data an image arrives, so the image shows and the normal layout is gone.
        Backend.waitFor(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        assertEquals(View.GONE, table.findViewById(R.id.llNormal).getVisibility());

        View normal;
        synchronized (server) {   // holds the answer back while the screen is set as if showing an image
            // Without an image the screen must fall back to the normal layout.
            server.data.charges_image = null;
            table = card(R.id.cvChargesTable);
            normal = table.findViewById(R.id.llNormal);
            // Sets the opposite state by hand so the wait below shows that the reply switched both
            // views.
            normal.setVisibility(View.GONE);
            table.findViewById(R.id.ivDetail).setVisibility(View.VISIBLE);
        }
        // The lock was released above, so the reply can now be answered.
        Backend.waitFor(() -> normal.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, table.findViewById(R.id.ivDetail).getVisibility());
    }

    @Test
    public void barCodeSearchShowsHitHidesMissToastsEmpty() throws Exception {
        Backend.start();
        Activity claim = card(R.id.cvTaoBaoClaim);
        View result = claim.findViewById(R.id.llResult);
        // A known waybill fills the result area with its info and expiry.
        search(claim, "ZH0001");
        Backend.waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertTrue(text(claim, R.id.tvInfo).startsWith("運單號: ZH0001\n重量: 1.5kg"));
        assertEquals("2023/11/20 到期", text(claim, R.id.tvExpireDate));
        // An unknown waybill hides the result area again.
        search(claim, "XX9999");
        Backend.waitFor(() -> result.getVisibility() == View.GONE);
        // An empty code is refused with a toast, checked without waiting.
        search(claim, "");
        assertEquals("請輸入運單號", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the center tab alone, taps a card and opens the screen it starts. */
    private static Activity card(int id) {
        Activity center = open(new Intent().putExtra("fragment", CenterFragment.class.getName()));
        center.findViewById(id).performClick();
        return open(next(center));
    }

    private static Activity open(Intent intent) {
        // Built with the given intent, so the fragment named in its extra is what appears.
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Pops the next started intent, so repeated calls return successive screens, and null once
        // none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(Activity list) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.rvAddress);
        // Rows come from the server, so this waits until at least one is laid out.
        Backend.waitFor(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String charge(Activity calc, String... inputs) {
        int[] ids = {R.id.etLength, R.id.etWidth, R.id.etHeight, R.id.etWeight};
        // Inputs go in length, width, height, weight order; fewer than four throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            ((TextView) calc.findViewById(ids[i])).setText(inputs[i]);
        }
        calc.findViewById(R.id.tvConfirm).performClick();
        return text(calc, R.id.tvResult);
    }

    private static void search(Activity claim, String barCode) {
        ((TextView) claim.findViewById(R.id.etSearchKeyWord)).setText(barCode);
        claim.findViewById(R.id.tvSearch).performClick();
    }
}
