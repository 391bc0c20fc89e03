/*
 * Shows a booking form for one doctor schedule, lets the user pick a time slot and a treatment
 * card, and submits the registration. onCreate fills the form from intent extras on a fresh start
 * or from saved state, and derives sourceId from the schedule's time pairs. Each onResume
 * registers with the event bus and starts a card-list task, passing the card number last stored in
 * the "medi_card" preferences. Card events or a result from the card manager screen then fill the
 * patient fields. Submit checks the phone and sends a RegisterTask, and onDataLoaded stores the
 * card number and opens the detail screen.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.registration.model.DoctorScheduleTimePair;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.RegisterResult;
import com.lanrelor.rubik.registration.task.RegisterTask;
import com.pelvofen.valid.ValidUtils;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;
import com.pelvofen.widget.titlepup.TitlePopup.OnItemOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.event.TaskFailEvent;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.tasks.GetTreateCardListTask;
import zj.health.patient.utils.Toaster;

public class RegisterWithBoundTreatecardActivity extends BaseLoadingActivity implements OnClickListener{

	private TextView doctorDepartView;
	private TextView doctorNameView;
	private TextView doctorTypeView;
	private TextView doctorPriceView;
	String doctorName;
	String doctorPosition;
	private TextView doctorTimeView;
	Button admitDateButton;
	private TextView timeSlotView;
	ListItemRegisterDoctorSchedule schedule;
	String sourceId;
	private TextView nameView;
	EditText phoneEdit;
	private TextView treateCardView;
	private TextView idCardView;
	Button submitButton;
	private SharedPreferences sharedPreferences;
	private TitlePopup timePopup;
	/**
	 * Links startActivityForResult in onClick to the check in onActivityResult, where a parameter
	 * with the same name shadows this field, hence this.requestCode.
	 */
	private final int requestCode = 10;
	private final String actionSelectTreateCard ="select_treate_card";
	/**
	 * Preferences file whose "mediCard" key holds the last card number, read on every resume.
	 */
	private final String mediCardPrefsName = "medi_card";
	String deptName;
	private RelativeLayout addTreateCardLayout;
	private RelativeLayout selectTreateCardLayout;

    @Override
    public final void onDataLoaded(Object data) {
        // Any data that is not a RegisterResult throws ClassCastException here.
        RegisterResult result = (RegisterResult) data;
        openRegisterDetail(result);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_auto_treate);
		new HeaderView(this).setTitle(R.string.register_top_title2);
		// A fresh start requires intent extras carrying "schedule", because schedule is
		// dereferenced below without a null check.
		if (savedInstanceState==null) {
			schedule = getIntent().getExtras().getParcelable("schedule");
			doctorName = getIntent().getExtras().getString("doctorName");
			doctorPosition = getIntent().getExtras().getString("doctorPosition");
			deptName = getIntent().getExtras().getString("deptName");
		} else{
			// Restores the four fields written by onSaveInstanceState. sourceId is not among them
			// and is recomputed from schedule below.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		sharedPreferences = getSharedPreferences(mediCardPrefsName, MODE_PRIVATE);
		findViewById(R.id.header_left_small).setOnClickListener(this);
		doctorDepartView = ButterKnife.findById(this, R.id.register_submit_doctor_depart);
		doctorNameView = ButterKnife.findById(this, R.id.register_submit_doctor_name);

		doctorTypeView = ButterKnife.findById(this, R.id.register_submit_doctor_type);
		doctorPriceView = ButterKnife.findById(this, R.id.register_submit_doctor_price);
		doctorTimeView = ButterKnife.findById(this, R.id.register_submit_doctor_time);
		admitDateButton = ButterKnife.findById(this, R.id.register_submit_doctor_admit_date);
		timeSlotView = ButterKnife.findById(this, R.id.register_serial);
		findViewById(R.id.register_submit_doctor_admit_date).setOnClickListener(this);
		addTreateCardLayout = ButterKnife.findById(this, R.id.add_treate_card);
		selectTreateCardLayout = ButterKnife.findById(this, R.id.select_treate_card);
		addTreateCardLayout.setOnClickListener(this);
		selectTreateCardLayout.setOnClickListener(this);
		nameView = ButterKnife.findById(this, R.id.name);
		phoneEdit = ButterKnife.findById(this, R.id.phone);
		treateCardView = ButterKnife.findById(this, R.id.treate_card);
		idCardView = ButterKnife.findById(this, R.id.id_card);
		submitButton = ButterKnife.findById(this, R.id.submit);
		submitButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,int before, int count) {}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {}

					@Override
					public void afterTextChanged(Editable s) {
						// Any phone edit clears the ID number, so an edited phone is never
						// submitted with the ID that came with the card.
						idCardView.setText(null);
					}
				});
		doctorDepartView.setText(deptName);
		doctorNameView.setText(doctorName);
		doctorTypeView.setText(doctorPosition);
		// Total fee is the sum of the two fee strings. For example, "12" and "3.5" give 15.5, and
		// a null or unparsable fee counts as 0.
		double totalPrice = toDouble(schedule.registerFee) + toDouble(schedule.treatFee);
		doctorPriceView.setText(getString(R.string.fee, Double.toString(totalPrice)));
		doctorTimeView.setText(schedule.time);
		final List<DoctorScheduleTimePair> timeList = schedule.timePairs;
		if (timeList != null) {
			// With more than one slot a popup is built. With exactly one, plain text is shown.
			// With an empty or null list no branch runs and sourceId stays unset.
			if (timeList.size() > 1) {
				timePopup = new TitlePopup(this, R.layout.layout_register_time);
				timePopup.alignLeft();
				timePopup.setListResId(R.id.list_view);
				timePopup.setItemLayoutId(R.layout.list_item_symptom_age);
				timePopup.setItemContentId(R.id.symptom_list_item_age);
				timePopup.setOnItemClickListener(new OnItemOnClickListener() {
					@Override
					public void onItemClick(ActionItem item, int position) {
						admitDateButton.setText(item.getText());
						// Popup positions follow the same order as timeList, so position maps
						// straight to that slot's sourceId.
						sourceId = schedule.timePairs.get(position).sourceId;
					}
				});

				// Each label is sourceId, two spaces, then the first five characters of time when
				// time is longer than four. For example, "7" and "08:30:00" give "7  08:30". An
				// empty time gives just the sourceId.
				String[] times = new String[timeList.size()];
				for (int i = 0; i < timeList.size(); i++) {
					DoctorScheduleTimePair timePair = timeList.get(i);
					String t = timePair.time;
					if (!TextUtils.isEmpty(t)) {
						if (t.length() > 4) {
							t = t.substring(0, 5);
						}
						times[i] = timePair.sourceId+"  "+t;
					}else {
						times[i] = timePair.sourceId;
					}
				}

				timePopup.addItems(times);
				// The button starts on the first slot's label, built the same way, and sourceId
				// defaults to that slot.
				String t = timeList.get(0).time;

				if (!TextUtils.isEmpty(t)) {
					if (t.length() > 4) {
						t = t.substring(0, 5);
					}
					t = timeList.get(0).sourceId+"  "+t;
				}else {
					t = timeList.get(0).sourceId;
				}
				admitDateButton.setText(t);
				sourceId = timeList.get(0).sourceId;
			}else if(timeList.size() == 1){
				// With one slot the button is hidden and timePopup stays null. The text shows the
				// shortened time without the sourceId, or the sourceId when time is empty.
				timeSlotView.setVisibility(View.VISIBLE);
				admitDateButton.setVisibility(View.GONE);
				String t = timeList.get(0).time;
				if (TextUtils.isEmpty(t)) {
					t = timeList.get(0).sourceId;
				}else {
					if (t.length() > 4) {
						t = t.substring(0, 5);
					}
				}
				timeSlotView.setText(t);
				sourceId = timeList.get(0).sourceId;
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	  super.onSaveInstanceState(outState);
	  Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts only a RESULT_OK reply to this screen's own request. data must carry a
		// TreateCardModel under "data".
		if(requestCode == this.requestCode && resultCode==RESULT_OK){
			onGetTreateCard((TreateCardModel) data.getParcelableExtra("data"));
			// Stores whatever card number is now shown, which is unchanged if the returned card
			// had no number. Because onActivityResult runs before onResume, the next card-list
			// task uses this number.
			sharedPreferences.edit().putString("mediCard", treateCardView.getText().toString()).commit();
		}
	}
	@Subscribe
	public void onGetTreateCard(TreateCardModel item){
		// A card with a null cardNo is ignored, leaving layouts and fields as they were.
		if(item.cardNo!=null){
			selectTreateCardLayout.setVisibility(View.VISIBLE);
			addTreateCardLayout.setVisibility(View.GONE);
			nameView.setText(item.name);
			// The phone must be set before the ID number, because setText fires the watcher that
			// clears idCardView.
			phoneEdit.setText(item.phone);
			treateCardView.setText(item.cardNo);
			idCardView.setText(item.idCard);
		}
	}

	@Subscribe
	public void onGetTreateCardFail(TaskFailEvent event){
		selectTreateCardLayout.setVisibility(View.GONE);
		addTreateCardLayout.setVisibility(View.VISIBLE);
		// Clearing the phone also clears the ID number through the watcher.
		phoneEdit.setText("");
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with unregister in onPause, so bus events reach this screen only while it is
		// resumed.
		BusProvider.getInstance().register(this);
		String mediCard = sharedPreferences.getString("mediCard", "");
		// An empty stored value means no card was saved yet, so the task runs without a card
		// number.
		if("".equals(mediCard)){
			new GetTreateCardListTask(this, this).start();
		}else{
			new GetTreateCardListTask(this, this).setCardNo(mediCard).start();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

    public final void openRegisterDetail(RegisterResult data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, so the card number is stored before the detail screen
        // starts.
        editor.putString("mediCard", treateCardView.getText().toString());
        editor.commit();
        Intent intent = new Intent(this, UserRegisterDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", data.id);
        startActivity(intent);
    }

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of finishing at once, using the same dialog as the
		// header back button.
		showQuitDialog();
	}

	/**
	 * Returns 0 when num is null or not a number, because parseDouble's exception is caught. For
	 * example, "abc" gives 0.
	 */
	private static double toDouble(String num) {
		double d = 0;
		try {
			d = Double.parseDouble(num);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

    private void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_registion_quit);
        builder.setNegativeButton(R.string.tip_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        builder.setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button finishes the activity. The negative one just closes the
                // dialog.
                finish();
            }
        });
        builder.create().show();
    }

	@Override
	public void onClick(View v) {
		// The date button opens the popup only when several slots built it. Otherwise the click
		// falls through to the other checks, none of which match.
		if (v.getId() == R.id.register_submit_doctor_admit_date && timePopup != null) {
			timePopup.setWidth(120);
			timePopup.showAt(v,v);
		}else if (v.getId() == R.id.header_left_small) {
			showQuitDialog();
		}else if(v.getId() == R.id.submit){
			// An invalid phone shows a toast and sends nothing.
			if(!ValidUtils.isValidPhone(phoneEdit)){
				Toaster.showShort(this, R.string.valid_phone);
			}else{
				RegisterTask registerTask = new RegisterTask(this, this);
				Map<String,Object> param = new HashMap<String,Object>();
				param.put("id", schedule.id);
				param.put("name", nameView.getText().toString());
				param.put("phone", phoneEdit.getText().toString());
				param.put("id_card", idCardView.getText().toString());
				param.put("card_no", treateCardView.getText().toString());
				// sourceId may be null when the schedule had no time pairs.
				param.put("source", sourceId);
				registerTask.setParams(param);
				registerTask.request.request();
			}
		}else if (v.getId() == R.id.select_treate_card || v.getId() == R.id.add_treate_card) {
			// Both card layouts open the card manager by class name. Its reply returns to
			// onActivityResult under requestCode 10.
			Intent intent = new Intent();
			intent.setAction(actionSelectTreateCard);
			intent.setComponent(new ComponentName(this, "com.lanrelor.rubik.user.TreateCardManagerActivity"));
			startActivityForResult(intent, requestCode);
		}
	}
}
