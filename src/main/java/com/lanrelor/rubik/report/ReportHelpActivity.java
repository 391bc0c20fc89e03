/*
 * Shows a sample image and a title for one of five report kinds, chosen by the integer "type"
 * extra (0 to 4); any other value closes the activity. Each case loads a drawable into
 * sampleBitmap, shows it, and derives the title from a check-code string. onDestroy recycles that
 * bitmap so its memory is released when the screen goes away.
 */
package com.lanrelor.rubik.report;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Process;
import android.widget.ImageView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.BitmapUtils;

public class ReportHelpActivity extends BaseActivity {

    /**
     * Read from the Intent with -1 as the default, so a missing extra falls to the default branch
     * and the activity finishes.
     */
    int type;

    private HeaderView headerView;

    private ImageView imageView;
    private Bitmap sampleBitmap;

    private String checkCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_help);
        headerView = new HeaderView(this).showBack();
        // On recreation, type comes back from the saved state instead of the Intent, so the same
        // branch is chosen again.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", -1);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        imageView = (ImageView) findViewById(R.id.image_front);
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        // The title is the check code text without its last two characters
        switch (type) {
            case 0:
                checkCode = getString(R$string.check_code_1);
                // For a six-character string, length minus 2 is 4 and the title is its first four
                // characters; a string shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                headerView.setTitle(checkCode.substring(0, checkCode.length() - 2));
                sampleBitmap = BitmapUtils.loadDrawable(this, R.drawable.check_sample_blood).getBitmap();
                imageView.setImageBitmap(sampleBitmap);
                break;
            case 1:
                checkCode = getString(R$string.check_code_2);
                headerView.setTitle(checkCode.substring(0, checkCode.length() - 2));
                sampleBitmap = BitmapUtils.loadDrawable(this, R.drawable.check_sample_ct).getBitmap();
                imageView.setImageBitmap(sampleBitmap);
                break;
            case 2:
                checkCode = getString(R$string.check_code_3);
                headerView.setTitle(checkCode.substring(0, checkCode.length() - 2));
                sampleBitmap = BitmapUtils.loadDrawable(this, R.drawable.check_sample_mri).getBitmap();
                imageView.setImageBitmap(sampleBitmap);
                break;
            case 3:
                checkCode = getString(R$string.check_code_4);
                headerView.setTitle(checkCode.substring(0, checkCode.length() - 2));
                sampleBitmap = BitmapUtils.loadDrawable(this, R.drawable.check_sample_x).getBitmap();
                imageView.setImageBitmap(sampleBitmap);
                break;
            case 4:
                checkCode = getString(R$string.check_code_5);
                headerView.setTitle(checkCode.substring(0, checkCode.length() - 2));
                sampleBitmap = BitmapUtils.loadDrawable(this, R.drawable.check_sample_bt).getBitmap();
                imageView.setImageBitmap(sampleBitmap);
                break;
            default:
                // finish does not return from onCreate, but nothing follows the switch, so the
                // activity closes with no title or image set.
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // Clears the field reference before the bitmap it displayed is released.
        imageView = null;
        // sampleBitmap stays null when type was out of range, so nothing is recycled then; the
        // isRecycled check keeps the bitmap from being recycled twice.
        if (sampleBitmap != null && !sampleBitmap.isRecycled()) {
            sampleBitmap.recycle();
        }
        super.onDestroy();
    }

}
