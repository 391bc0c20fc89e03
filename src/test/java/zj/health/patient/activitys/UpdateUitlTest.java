/*
 * Checks the update flow: checkUpdate asks the api server for a version, offers it in an
 * AlertDialog, and the positive button starts a download service with the package URL.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class UpdateUitlTest {

    @Rule
    public StandIn api = new StandIn();

    @Test
    public void checkOffersTheServersVersionAndDownloadsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateUitl.checkUpdate(activity);
        StandIn.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first dialog shown is already dismissed when the update dialog appears.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals("发现新版本1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("新增检验报告查询，修复预约挂号的已知问题。", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download service starts asynchronously, so it is polled.
        StandIn.runUntil(() -> shadowOf(activity).peekNextStartedService() != null);
        assertEquals("http://localhost:8680/update/guihanggy-1.1.apk",
                shadowOf(activity).getNextStartedService().getStringExtra("url"));
    }
}
