/*
 * Shows the details of one registration and lets the user cancel it or go home. onCreate takes
 * type and registerId from the Intent or from saved state, sets the header and button label by
 * type, and requests the detail by id. onDataLoaded then hands the model to showDetail, which
 * fills a key-value list. With type 0 the button opens a confirm dialog, and a positive answer
 * sends a cancel request; with type 1 the button leads home. Pressing back always opens the launch
 * screen and finishes this one.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.CancelRegisterTask;
import com.lanrelor.rubik.registration.task.UserBookHistoryDetailTask;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.adapter.DetailKeyValueAdapter;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.utils.UIHelper;

public class UserRegisterDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener,
        View.OnClickListener {
    TextView tipView;
    LinearListView listView;
    Button submitButton;
    /**
     * A value of 0 means cancellable and 1 means home button; any other value sets no header or
     * label, shows no details and ignores button presses.
     */
    int type;
    int registerId;

    /**
     * Both flags are compared with model.isAbleDelete in showDetail.
     */
    private final String activeFlag = "Y";
    private final String inactiveFlag = "0";
    public String phone;
    public String orderId;

    @Override
    public final void onDataLoaded(Object result) {
        showDetail((UserRegisterDetailModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        submitButton = ButterKnife.findById(this, R.id.submit);
        tipView = ButterKnife.findById(this, R.id.register_tip);
        listView = ButterKnife.findById(this, R.id.list_view);
        submitButton.setOnClickListener(this);

        if (savedInstanceState == null) {
            // Missing extras default to 0, which gives the cancel layout and a request for id 0.
            type = getIntent().getIntExtra("type", 0);
            registerId = getIntent().getIntExtra("id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        switch (type) {
        case 0:

            new HeaderView(this).setTitle(R.string.register_info);
            submitButton.setText(R.string.register_cancle);
            break;
        case 1:

            new HeaderView(this).showHome().setTitle(R.string.register_info);
            submitButton.setText(R.string.back_home);
            break;
        default:
            break;
        }

        tipView.setText(R.string.register_detail_tag);
        UserBookHistoryDetailTask task = new UserBookHistoryDetailTask(this, this);
        task.request.add("id", registerId);
        task.request.request();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen.
        goHome();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.register_detail_content;
    }

    public final void showDetail(UserRegisterDetailModel model) {

        switch (type) {

        case 0:

            fillDetailList(model);

            // The button stays visible only when isAbleDelete equals "Y"; "N", "0" and null all
            // hide it.
            if (!activeFlag.equals(model.isAbleDelete) || inactiveFlag.equals(model.isAbleDelete)) {
                submitButton.setVisibility(View.GONE);
            }

            break;
        case 1:

            fillDetailList(model);

            break;
        default:
            break;
        }
    }

    private void fillDetailList(UserRegisterDetailModel model) {
        ArrayList<KeyValueModel> values = new ArrayList<KeyValueModel>();
        // The order of these calls is the order of the rows on screen.
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_doctor_dept), model.deptName);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_doctor_name), model.doctName);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_doctor_look_time), model.date);
        // The fee is checked before "元" is appended, because the suffix would make an empty fee
        // look non-empty; for example, "12" shows as "12元".
        if (!TextUtils.isEmpty(model.fee)) {
            KeyValueModel.addIfNotEmpty(values, getString(R.string.register_patient_fee), model.fee + "元");
        }
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_seq_code), model.regNo);
        // These two labels get two trailing spaces.
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_patient_name) + "  ", model.name);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.user_treate_card_text), model.treatmentCard);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_patient_idcard), model.idCard);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_patient_phone), model.phone);
        KeyValueModel.addIfNotEmpty(values, getString(R.string.register_status) + "  ", model.status);
        listView.setAdapter(new DetailKeyValueAdapter(this, values));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only type 0 with the positive button sends a request; the cancel task gets this activity
        // as both constructor arguments.
        switch (type) {
        case 0:

            if (which == DialogInterface.BUTTON_POSITIVE) {
                CancelRegisterTask task = new CancelRegisterTask(this, this);
                task.request.add("id", registerId);
                task.request.request();
            }

            break;
        default:
            break;
        }
    }

    private void goHome() {
        // The launch class comes from AppContext, and finish removes this detail screen from the
        // stack.
        ActivityUtils.startActivity(this, AppContext.getInstance().getLaunchClass());
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button's id is handled here.
        if (v.getId() == R.id.submit) {

            switch (type) {
            case 0:
                UIHelper.createConfirmDialog(this, this).show();
                break;
            case 1:
                goHome();
                break;
            default:
                break;
            }

        }
    }
}
