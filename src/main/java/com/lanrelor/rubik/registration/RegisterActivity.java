/*
 * Shows a registration form for one doctor's schedule and submits it. onCreate takes the schedule,
 * doctor and department from the launching intent or from saved state, then prefills the patient
 * fields from AppConfig, and initSchedule sets up the choice of time source. A submit click
 * validates the ID card and phone and sends the form through RegisterTask; onDataLoaded then opens
 * UserRegisterDetailActivity with the result's id. Static flags on RegisterNoteActivity decide
 * whether gender is shown, whether a card number is required and how time labels read. Back and
 * the header button both go through a quit confirmation.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.widget.titlepup.ActionItem;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.model.DoctorScheduleTimePair;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.RegisterResult;
import com.lanrelor.rubik.registration.task.RegisterTask;
import com.pelvofen.valid.ValidUtils;
import com.pelvofen.widget.fonts.FontCheckbox;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

public class RegisterActivity extends BaseLoadingActivity implements
	View.OnClickListener {
    EditText nameEdit, cardNoEdit, idCardEdit, phoneEdit;
    Button submitButton, admitDateButton;
    FontCheckbox maleBox, femaleBox;
    private LinearLayout genderArea;
    /**
     * Sent as the "source" param. initSchedule sets it to the first time pair's id and popup picks
     * change it; it stays null when the schedule has no time pairs.
     */
    String selectedSourceId;
    private TextWatcher textWatcher = new TextWatcherAdapter() {
	@Override
	public void afterTextChanged(Editable s) {
	    // Submit is enabled only when name, ID card and phone are non-empty, plus the card number
	    // when RegisterNoteActivity.isSelfPay is set. It is rechecked after every edit of any
	    // watched field.
	    submitButton.setEnabled(!TextUtils
		    .isEmpty(nameEdit.getText())
		    && !TextUtils.isEmpty(idCardEdit
			    .getText())
		    && !TextUtils.isEmpty(phoneEdit
			    .getText())
		    && (!RegisterNoteActivity.isSelfPay || !TextUtils
			    .isEmpty(cardNoEdit.getText())));
	}
    };
    private AppConfig appConfig;
    private TextView deptView;
    private TextView doctorNameView;
    private TextView priceView;
    private TextView timeView;
    private TextView serialView;
    private TitlePopup timePopup;

    /**
     * These four fields are package-visible so RegisterActivity$$Icicle can read and write them by
     * name.
     */
    ListItemRegisterDoctorSchedule schedule;
    String doctorName;
    String deptName;
    String doctorPosition;

    @Override
    public final void onDataLoaded(Object data) {
	// The cast assumes the loaded data is a RegisterResult; any other type throws
	// ClassCastException.
	RegisterResult register = (RegisterResult) data;
	startDetail(register);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_register);

	HeaderView headerView = new HeaderView(this);
	headerView.setTitle(R.string.register_top_title2);

	// On first launch the extras must exist and carry a schedule, since schedule is dereferenced
	// below without a null check.
	if (savedInstanceState == null) {
	    this.schedule = getIntent()
		    .getExtras().getParcelable("schedule");
	    this.doctorName = getIntent().getExtras().getString("doctorName");
	    this.doctorPosition = getIntent().getExtras().getString(
		    "doctorPosition");
	    this.deptName = getIntent().getExtras().getString("deptName");
	} else {
	    Bundles.restoreInstanceState(this, savedInstanceState);
	}

	appConfig = AppConfig.getInstance(this);

	findViewById(R.id.header_left_small).setOnClickListener(this);
	deptView = ButterKnife.findById(this, R.id.register_submit_doctor_depart);
	doctorNameView = ButterKnife.findById(this, R.id.register_submit_doctor_name);
	priceView = ButterKnife.findById(this, R.id.register_submit_doctor_price);
	timeView = ButterKnife.findById(this, R.id.register_submit_doctor_time);
	admitDateButton = ButterKnife.findById(this,
		R.id.register_submit_doctor_admit_date);
	nameEdit = ButterKnife.findById(this, R.id.register_submit_name);
	maleBox = ButterKnife.findById(this, R.id.check_male);
	femaleBox = ButterKnife.findById(this, R.id.check_femal);

	genderArea = ButterKnife.findById(this, R.id.gender_area);
	if (RegisterNoteActivity.isNoteEnabled) {
	    genderArea.setVisibility(View.VISIBLE);
	} else {
	    genderArea.setVisibility(View.GONE);
	}

	// The two boxes act as a radio pair, where checking one unchecks the other and unchecking one
	// checks the other. The mutual calls settle because CompoundButton.setChecked fires no
	// listener when the state is unchanged.
	maleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	    @Override
	    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		if (isChecked)
		    femaleBox.setChecked(false);
		else
		    femaleBox.setChecked(true);
	    }
	});
	femaleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	    @Override
	    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		if (isChecked)
		    maleBox.setChecked(false);
		else
		    maleBox.setChecked(true);
	    }
	});

	cardNoEdit = ButterKnife.findById(this, R.id.register_submit_treat_card);
	idCardEdit = ButterKnife.findById(this, R.id.register_submit_idcard);
	phoneEdit = ButterKnife.findById(this, R.id.register_submit_phone);
	serialView = ButterKnife.findById(this, R.id.register_serial);
	submitButton = ButterKnife.findById(this, R.id.submit);

	ButterKnife.findById(this, R.id.register_submit_doctor_admit_date)
		.setOnClickListener(this);
	ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

	deptView.setText(deptName);
	doctorNameView.setText(this.doctorName);
	// Missing or non-numeric fees count as 0 through parseAmount. For example, registerFee "5" and
	// treatFee "10.5" display as 15.5.
	double price1 = parseAmount(this.schedule.registerFee);
	double price2 = parseAmount(this.schedule.treatFee);
	priceView.setText(getString(R.string.fee,
		Double.toString(price1 + price2)));

	timeView.setText(this.schedule.clinicDate + "   " + this.schedule.clinicTime);

	// The watcher is attached before setText so the prefill reevaluates submit. Phone is prefilled
	// last with its watcher attached, so the final check sees every prefilled field.
	nameEdit.addTextChangedListener(textWatcher);
	nameEdit.setText(this.appConfig.getSecureValue("real_name"));

	cardNoEdit.setText(this.appConfig.getSecureValue("treate_card"));
	cardNoEdit.addTextChangedListener(textWatcher);

	idCardEdit.addTextChangedListener(textWatcher);
	idCardEdit.setText(this.appConfig.getSecureValue("id_card"));

	phoneEdit.addTextChangedListener(textWatcher);
	phoneEdit.setText(this.appConfig.getUserName());

	// Stored sex "1" checks male. Any other value, including a missing one, calls
	// setChecked(false) on male.
	if ("1".equals(AppConfig.readPref("user_sex"))) { // 男,1;女，0
	    maleBox.setChecked(true);
	} else {
	    maleBox.setChecked(false);
	}

	if (RegisterNoteActivity.isSelfPay) {
	    findViewById(R.id.treate_card_note).setVisibility(View.VISIBLE);
	}

	initSchedule();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	Bundles.saveInstanceState(this, outState);
    }

    /**
     * Several time pairs get a popup list with the first preselected, and a single pair gets a
     * fixed label instead of the button. With none or null, timePopup stays null and
     * selectedSourceId is left unset.
     */
    private void initSchedule() {

	final List<DoctorScheduleTimePair> scheduleTimeList = schedule.timePairs;

	if (scheduleTimeList != null) {
	    if (scheduleTimeList.size() > 1) {

		timePopup = new TitlePopup(this, R.layout.layout_register_time);
		timePopup.alignLeft();
		timePopup.setListResId(R.id.list_view);
		timePopup.setItemLayoutId(R.layout.list_item_symptom_age);
		timePopup.setItemContentId(R.id.symptom_list_item_age);
		timePopup
			.setOnItemClickListener(new TitlePopup.OnItemOnClickListener() {
			    @Override
			    public void onItemClick(ActionItem item, int position) {
				admitDateButton.setText(item.getText());
				// position indexes timePairs directly because the popup items were added in the
				// same order.
				selectedSourceId = scheduleTimeList
					.get(position).sourceId;
			    }
			});

		String[] timesStrings = new String[scheduleTimeList.size()];
		for (int i = 0; i < scheduleTimeList.size(); i++) {
		    DoctorScheduleTimePair timePair = scheduleTimeList.get(i);
		    String displayingTime = timePair.time;
		    // The label is the source id alone in online-register mode or when the time is empty.
		    // Otherwise it is the source id, two spaces and the first five characters of the time,
		    // e.g. "12" and "08:30:00" give "12  08:30".
		    if (RegisterNoteActivity.isOnlineRegister
			    || TextUtils.isEmpty(displayingTime)) {
			timesStrings[i] = timePair.sourceId;
		    } else {
			if (displayingTime.length() > 4) {
			    displayingTime = displayingTime.substring(0, 5);
			}
			timesStrings[i] = timePair.sourceId + "  " + displayingTime;
		    }
		}
		timePopup.addItems(timesStrings);

		// The first pair gets the same label rule as the list items, so the button text matches
		// the first popup entry.
		String defaultDisplaying = scheduleTimeList.get(0).time;
		if (RegisterNoteActivity.isOnlineRegister
			|| TextUtils.isEmpty(defaultDisplaying)) {
		    defaultDisplaying = scheduleTimeList.get(0).sourceId;
		} else {
		    if (defaultDisplaying.length() > 4) {
			defaultDisplaying = defaultDisplaying.substring(0, 5);
		    }
		    defaultDisplaying = scheduleTimeList.get(0).sourceId + "  "
			    + defaultDisplaying;
		}

		admitDateButton.setText(defaultDisplaying);
		selectedSourceId = scheduleTimeList.get(0).sourceId;

	    } else if (scheduleTimeList.size() == 1) {
		// With only one source there is nothing to choose, so the date button is hidden and the
		// serial label shows the single entry.
		serialView.setVisibility(View.VISIBLE);
		admitDateButton.setVisibility(View.GONE);

		String txt = scheduleTimeList.get(0).time;
		if (RegisterNoteActivity.isOnlineRegister
			|| TextUtils.isEmpty(txt)) {
		    txt = scheduleTimeList.get(0).sourceId;
		} else {
		    if (txt.length() > 4) {
			txt = txt.substring(0, 5);
		    }
		    txt = scheduleTimeList.get(0).sourceId + "  " + txt;
		}
		serialView.setText(txt);

		selectedSourceId = scheduleTimeList.get(0).sourceId;
	    }
	}
    }

    /**
     * Puts type 1 and the registration id in the intent; this activity is not finished and stays
     * on the back stack.
     */
    public final void startDetail(RegisterResult register) {
	Intent i = new Intent(this, UserRegisterDetailActivity.class);
	i.putExtra("type", 1);
	i.putExtra("id", register.id);
	startActivity(i);
    }

    @Override
    public void onClick(View v) {
	// Without a popup (one or no time pairs), clicks on the date button do nothing.
	if (v.getId() == R.id.register_submit_doctor_admit_date && timePopup != null) {
	    timePopup.setWidth(120);
	    timePopup.showAt(v, v);
	} else if (v.getId() == R.id.submit) {
	    if (this.schedule == null){
		return;
	    }
	    // The ID card is checked before the phone, so only the first failing check shows a toast
	    // and nothing is sent.
	    if (!ValidUtils.isValidIdCard(idCardEdit)) {
		Toaster.showShort(this, R.string.valid_idcard);
	    } else if (!ValidUtils.isValidPhone(phoneEdit.getText()
		    .toString())) {
		Toaster.showShort(this, R.string.valid_phone);
	    } else {
		RegisterTask task = new RegisterTask(this, this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", this.schedule.id);
		params.put("name", nameEdit.getText().toString());
		params.put("phone", phoneEdit.getText().toString());
		params.put("id_card", idCardEdit.getText().toString());
		params.put("card_no", cardNoEdit.getText().toString()); // 病人便民卡信息
		// source is null when the schedule had no time pairs.
		params.put("source", selectedSourceId); // 号源id
		task.setParams(params);
		task.request.request();
	    }
	} else if (v.getId() == R.id.header_left_small) {
	    showQuitDialog();
	}
    }

    @Override
    public void onBackPressed() {
	showQuitDialog();
    }

    /**
     * Returns 0 for null or non-numeric input, because Double.parseDouble throws
     * NullPointerException or NumberFormatException and both are caught here.
     */
    private static double parseAmount(String amountString) {
	double amount = 0D;
	try {
	    amount = Double.parseDouble(amountString);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return amount;
    }

    /**
     * Cancel only dismisses the dialog, while OK dismisses it and finishes the activity.
     */
    private void showQuitDialog() {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle(R.string.tip);
	builder.setMessage(R.string.register_quit);
	builder.setNegativeButton(R.string.tip_cancel,
		new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		    }
		}
	);
	builder.setPositiveButton(R.string.tip_ok,
		new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			finish();
		    }
		}
	);
	builder.create().show();
    }
}
