/*
 * Starts the app as the manifest declares it and drives the home screen against the api server
 * started by StandIn. The home helper opens a fresh HomeActivity and waits for its banner adapter.
 * Each test goes from there: the banner is loaded online and then offline from its saved copy, the
 * login icon and back-to-exit handling are checked, and every home tile is clicked. Each call to
 * home pauses the previous screen and clears its started intents, so api.next only sees what the
 * new home started.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.article.ArticleTabCategroryActivity;
import com.lanrelor.rubik.doctor.DepartmentListActivity;
import com.lanrelor.rubik.healthpedia.HealthCategoryActivity;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.lanrelor.rubik.report.ReportJYActivity;
import com.lanrelor.rubik.symptom.SymptomCheckActivity;
import com.lanrelor.rubik.user.UserCenterActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandIn;

/**
 * The app as a user starts it: the Application of the manifest, then the home screen against the
 * api stand-in. Run alone, it goes once through each home tile and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public StandIn api = new StandIn();

    /** the home screen with its banner loaded */
    HomeActivity home() {
        HomeActivity home = api.open(HomeActivity.class, null);
        // The adapter is assigned only after the banner list arrives.
        runUntil(() -> home.adapter != null);
        return home;
    }

    @Test
    public void bannerComesFromTheServerAndFromTheSavedCopyWhenOffline() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.lanrelor.rubik.AppContext);
        HomeActivity home = home();
        assertEquals(4, home.pager.getAdapter().getCount());
        // The dot row gets one child per banner page.
        assertEquals(4, ((TableRow) home.findViewById(R.id.home_dot_row)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the banner turns by itself
        // After five seconds of fake clock the note no longer shows the first banner's title.
        assertEquals("检验报告 随时查看", text(home, R.id.home_note));
        // A drag from x=600 to x=100 swipes left, one page forward.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            home.pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 600 : 100, 100, 0));
        }
        assertEquals(home.pager.getAdapter().getPageTitle(2), text(home, R.id.home_note)); // and by a swipe
        ImageView picture = home.pager.getChildAt(0).findViewById(R.id.header_image);
        runUntil(() -> picture.getDrawable() instanceof BitmapDrawable);

        api.server.stop();
        // With the server stopped, the new home still shows four banners, with the first title the
        // server returned, from the saved copy.
        HomeActivity offline = home();
        assertEquals(4, offline.pager.getAdapter().getCount());
        assertEquals(4, ((TableRow) offline.findViewById(R.id.home_dot_row)).getChildCount());
        assertEquals("预约挂号 轻松就诊", offline.pager.getAdapter().getPageTitle(0));
    }

    @Test
    public void loginIconFollowsTheLoginStateAndBackTwiceExits() {
        HomeActivity home = home();
        ImageView login = home.findViewById(R.id.home_login);
        // The icon is chosen from isLogin when the screen is created, so the screen is reopened
        // after isLogin changes.
        assertEquals(R.drawable.btn_user_unlogin_selector, shadowOf(login.getDrawable()).getCreatedFromResId());
        AppContext.isLogin = true;
        home = api.open(HomeActivity.class, null);
        login = home.findViewById(R.id.home_login);
        assertEquals(R.drawable.btn_user_logined_selector, shadowOf(login.getDrawable()).getCreatedFromResId());

        // The first back press only shows a toast; the second one finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertToast("再按一次退出程序");
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());

        home = api.open(HomeActivity.class, null);
        // An intent with exit=true finishes a home screen that is already running.
        home.onNewIntent(new Intent().putExtra("exit", true));
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachTileReachesItsScreen() {
        // Pairs of tile id and the screen class that tile must start.
        Object[] tiles = {R.id.home_login, UserCenterActivity.class, R.id.home_navigation, HospitalWebDetailActivity.class,
                R.id.home_more, MoreMainActivity.class, R.id.home_depart, DepartmentListActivity.class,
                R.id.home_health_pedia, HealthCategoryActivity.class, R.id.home_selftest, SymptomCheckActivity.class,
                R.id.home_article, ArticleTabCategroryActivity.class, R.id.home_register, RegisterNoteActivity.class,
                R.id.home_report, ReportJYActivity.class};
        for (int i = 0; i < tiles.length; i += 2) {
            HomeActivity home = home();
            click(home, (Integer) tiles[i]);
            Activity screen = api.next(home, (Class<? extends Activity>) tiles[i + 1]);
            TextView title = screen.findViewById(R.id.header_title);
            // Prints each screen's header title instead of asserting it.
            System.out.println(((Class<?>) tiles[i + 1]).getSimpleName() + ": " + title.getText());
        }
        HomeActivity home = home();
        click(home, R.id.home_askonline);
        assertToast("该功能正在开发中，敬请期待");
        // The tile that is not built yet starts nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
