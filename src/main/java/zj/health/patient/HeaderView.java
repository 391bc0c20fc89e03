/*
 * Wraps the views of a title bar that the activity's layout must provide under fixed ids.
 * Chainable setters change the title, icons, progress bar and button visibility. The home target
 * defaults to the app's launch class and is used together with homeEnabled. Only the small left
 * button gets a click handler, set in the constructor.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppContext;
import com.lanrelor.resource.R$drawable;
import com.lanrelor.resource.R$id;
import com.pelvofen.utils.ViewUtils;

public final class HeaderView {

    /**
     * Defaults to the app's launch class; setTargetClass replaces it and also turns homeEnabled
     * on.
     */
    Class targetClass;
    final Activity activity;

    ImageButton leftLargeButton, leftSmallButton;
    TextView titleView;
    ImageButton rightLargeButton, rightSmallButton;
    /**
     * Set to true by showHome and setTargetClass; nothing in this class clears it.
     */
    boolean homeEnabled;
    ProgressBar progressBar;

    public HeaderView(Activity activity) {
        // inject runs before activity is assigned, and each view is then looked up again by id.
        ButterKnife.inject(this, activity);
        this.activity = activity;
        leftLargeButton = ButterKnife.findById(this.activity, R$id.header_left_large);
        leftSmallButton = ButterKnife.findById(this.activity, R$id.header_left_small);
        titleView = ButterKnife.findById(this.activity, R$id.header_title);
        rightLargeButton = ButterKnife.findById(this.activity, R$id.header_right_large);
        rightSmallButton = ButterKnife.findById(this.activity, R$id.header_right_small);
        progressBar = ButterKnife.findById(this.activity, R$id.header_progress);
        targetClass = AppContext.getInstance().getLaunchClass();
        leftSmallButton.setOnClickListener(new HeaderView$1(this));
    }


    /**
     * 显示右上角小按钮，不设置图标，默认是隐藏
     * 
     * @param show
     */
    public final HeaderView setRightSmallVisible(boolean show) {
        // Uses setInvisible, whereas setRightSmallIcon passes false to setGone.
        ViewUtils.setInvisible(rightSmallButton, show);
        return this;
    }
    /**
     * 设置右小按钮图标
     * 
     * @param resId
     */
    public final HeaderView setRightSmallIcon(int resId) {
        rightSmallButton.setImageResource(resId);
        // Setting an icon also passes false to setGone, whatever earlier visibility calls did.
        ViewUtils.setGone(rightSmallButton, false);
        return this;
    }
    /**
     * 设置右小按钮图标，不改变显示状态
     * 
     * @param resId
     */
    public final HeaderView setRightLargeIcon(int resId) {
        rightSmallButton.setImageResource(resId);
        return this;
    }
    /**
     * 设置是否显示加载状态进度条
     * 
     * @param show
     */
    public final HeaderView setProgressVisible(boolean show) {
        // The flag is inverted here, while setRightSmallVisible passes it straight through.
        ViewUtils.setGone(progressBar, !show);
        return this;
    }
    /**
     * 是否启动首页
     */
    public final HeaderView showHome() {
        // Also swaps the left small icon to home; a later showBack changes only the icon and
        // leaves homeEnabled true.
        homeEnabled = true;
        leftSmallButton.setImageResource(R$drawable.ico_header_home);
        return this;
    }
    /**
     * 显示返回
     */
    public final HeaderView showBack() {
        leftSmallButton.setImageResource(R$drawable.ico_header_back);
        return this;
    }
    /**
     * 设置标题
     * 
     * @param resId
     */
    public final HeaderView setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }
    /**
     * 设置标题
     * 
     * @param text
     */
    public final HeaderView setTitle(CharSequence text) {
        titleView.setText(text);
        return this;
    }
    /**
     * 获取标题
     */
    public final String getTitle() {
        // Returns the displayed text as a String, including text set from a resource id.
        return titleView.getText().toString();
    }
    /**
     * 设置返回的的首页页面
     * 
     * @param cls
     */
    public final HeaderView setTargetClass(Class<?> cls) {
        this.targetClass = cls;
        this.homeEnabled = true;
        return this;
    }
}
