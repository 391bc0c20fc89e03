/*
 * Lets a user edit their name, ID card number, treatment card number, address and sex, then submit
 * them with UpdateUserInfoTask. A text watcher on the four edit fields keeps the submit button
 * enabled only while the required fields are filled, and which fields are required depends on the
 * static flags in UserCenterActivity. The activity listens for a RegisterSuccessEvent on the bus
 * only between onResume and onPause. When the event arrives, it copies the entered values into
 * AppConfig, sets a result code if the caller passed a non-zero "from" extra, and finishes.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.GetUserInfoTask;
import com.lanrelor.rubik.user.task.UpdateUserInfoTask;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

public class UpdateUserInfoActivity extends BaseLoadingActivity implements View.OnClickListener {

    Button submitButton;
    public EditText nameEdit;
    public EditText treateCardEdit;
    public EditText idCardEdit;
    public EditText addressEdit;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    ImageView treateCardCaseImage;
    public AppConfig appConfig;
    /**
     * This is 0 unless the starting Intent carried a non-zero "from" int, and it survives
     * recreation through the Bundles save/restore calls.
     */
    int fromSource;

    /**
     * The same watcher is shared by all four edit fields, so any keystroke in any of them
     * re-checks the whole form. The radio buttons are not watched because sex always maps to "1"
     * or "2".
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputValid());
        }
    };

    @Override
    public final void onDataLoaded(Object result) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // The treatment-card marker is shown only when the field is also required by isInputValid,
        // so the two depend on the same flag.
        if (UserCenterActivity.showTreateCardField) {
            findViewById(R.id.treate_sign).setVisibility(View.VISIBLE);
        }

        submitButton = ButterKnife.findById(this, R.id.submit);
        nameEdit = ButterKnife.findById(this, R.id.user_update_name);
        treateCardEdit = ButterKnife.findById(this, R.id.user_update_treate);
        idCardEdit = ButterKnife.findById(this, R.id.user_update_idcard);
        addressEdit = ButterKnife.findById(this, R.id.user_update_address);
        maleRadio = ButterKnife.findById(this, R.id.user_update_sex);
        femaleRadio = ButterKnife.findById(this, R.id.user_update_sex_1);
        treateCardCaseImage = ButterKnife.findById(this, R.id.trcard_case);
        if (UserCenterActivity.showTreateCardCase) {
            treateCardCaseImage.setVisibility(View.VISIBLE);
            treateCardCaseImage.setOnClickListener(this);
        }
        submitButton.setOnClickListener(this);

        new HeaderView(this).setTitle(R.string.user_change_info_title);
        appConfig = AppConfig.getInstance(this);

        // On a fresh start the caller's extra is read, with 0 when it is absent. On recreation the
        // saved value is restored instead, because the Intent would give the same value but the
        // saved Bundle is the source kept in step with onSaveInstanceState.
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 0);
        }
        else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // Watchers are attached after all views are found, because the watcher reads every edit
        // field.
        nameEdit.addTextChangedListener(textWatcher);
        idCardEdit.addTextChangedListener(textWatcher);
        treateCardEdit.addTextChangedListener(textWatcher);
        addressEdit.addTextChangedListener(textWatcher);

        // The current user info is requested once per creation. onDataLoaded ignores the result,
        // so whatever the task does with it happens outside this class.
        new GetUserInfoTask(this, this).request.request();
    }

    /**
     * Returns true only when name, ID card and address are non-empty. The treatment card counts
     * only when showTreateCardField is set. For example, with the flag false and the card field
     * empty but the other three filled, the result is true.
     */
    final boolean isInputValid() {
        return !TextUtils.isEmpty(nameEdit.getText())
                && !TextUtils.isEmpty(idCardEdit.getText())
                && !TextUtils.isEmpty(addressEdit.getText())
                && (!UserCenterActivity.showTreateCardField || !TextUtils.isEmpty(treateCardEdit.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Setting text does not fire afterTextChanged until an edit happens, so the button state
        // is recomputed here on every resume.
        submitButton.setEnabled(isInputValid());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(RegisterSuccessEvent event) {

        // Values are read from the edit fields at event time rather than from what was sent, so
        // they match the submission only if the fields were not changed in between.
        appConfig.putSecureValue("real_name", nameEdit.getText().toString());
        appConfig.putSecureValue("id_card", idCardEdit.getText().toString());
        appConfig.putSecureValue("treate_card", treateCardEdit.getText().toString());
        appConfig.putSecureValue("addresss", addressEdit.getText().toString());

        // If neither radio button is checked, this stores "2", the same rule onClick uses for the
        // request.
        appConfig.putPref("user_sex", maleRadio.isChecked() ? "1" : "2");

        // The caller receives 1003 only when it passed a non-zero "from". Otherwise no result is
        // set before finishing.
        if (fromSource != 0) {
            setResult(1003);
        }

        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.trcard_case) {
            startActivity(new Intent(this, TreateCardCaseActivity.class));
        } else if (id == R.id.submit) {
            // The ID card format check runs only on submit. A bad number shows a toast and sends
            // nothing, even though isInputValid already enabled the button.
            if (!ValidUtils.isValidIdCard(idCardEdit)) {
                Toaster.showShort(this, R.string.valid_idcard);
            } else {
                UpdateUserInfoTask task = new UpdateUserInfoTask(this, this);
                String name = nameEdit.getText().toString();
                // The treatment card is always sent, as an empty string when the field is hidden
                // or left blank.
                String treateCard = treateCardEdit.getText().toString();
                String idCard = idCardEdit.getText().toString();
                String sex = maleRadio.isChecked() ? "1" : "2";
                String address = addressEdit.getText().toString();
                task.request.add("name", name);
                task.request.add("treate_card", treateCard);
                task.request.add("id_card", idCard);
                task.request.add("sex", sex);
                task.request.add("address", address);
                task.request.request();
            }
        }
    }
}
