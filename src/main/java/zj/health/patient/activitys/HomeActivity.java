/*
 * shows a paging banner with indicator dots, a note text, a login image and a set of entries that
 * open other screens. onCreate sets the layout, binds views, fills pageItems from HomePageConfig,
 * sets up the pager's dot images and sends the LB001 request, whose HomeActivity$1 callback
 * replaces the adapter and dots. The pager loops only between onResume and onPause, and onResume
 * picks the login image from AppContext.isLogin. Back needs two presses, and an intent with exit
 * set to true finishes the activity
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.symptom.SymptomCheckActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import butterknife.ButterKnife;
import zj.health.patient.utils.Toaster;

public class HomeActivity extends Activity{
    AutoLoopViewPager pager;
    TextView noteText;
    TableRow dotRow;
    ImageView dot1;
    ImageView loginButton;
    /**
     * pageItems and adapter are package-visible so HomeActivity$1 can refill and replace them
     */
    SparseArray pageItems = new SparseArray();
    HomePagerAdapter adapter;
    private long pollInterval = 50;
    private long lastBackPressTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        // the view fields such as pager and noteText are used right after this, so binding must
        // come first
        ButterKnife.inject(this);
        pager.setNoteText(noteText);
        // pageItems is filled here before the request goes out; the request callback fills it
        // again when the reply or failure arrives
        HomePageConfig.loadPages(this, pageItems);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        pager.setChange(true);
        AppHttpRequest request = new AppHttpRequest(this, new HomeActivity$1(this));
        request.apiName = "LB001";
        request.add("client_type", 0);
        request.request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // the extra defaults to false, so an intent without it leaves the activity open
        if (intent != null && intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startLoop runs only when autoLoop is set, while onPause stops the loop either way
        if (pager.autoLoop) {
            pager.startLoop();
        }
        // the image is chosen again on each resume, so a login or logout on another screen shows
        // once the user comes back
        if(AppContext.isLogin){
            loginButton.setImageResource(R.drawable.btn_user_logined_selector);
        }else {
            loginButton.setImageResource(R.drawable.btn_user_unlogin_selector);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.stopLoop();
    }

    /**
     * public so the self-test click listener can call it; the view argument is not used
     */
    public void selftest(View view) {
        startActivity(new Intent(this, SymptomCheckActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // for example, lastBackPressTime starts at 0, so the first press always shows the tip;
        // presses at 10000 and 11500 ms are 1500 apart, below 3000, so the second one finishes
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within three seconds closes the app
            if (System.currentTimeMillis() - lastBackPressTime >= 3000) {
                lastBackPressTime = System.currentTimeMillis();
                Toaster.showShort(this, R.string.exit_tip);
                // returning true consumes the press, so the default back handling does not also
                // close the activity
                return true;
            } else {
                finish();
            }

        }
        // other keys, and the press that finishes, are not consumed
        return false;
    }
}
