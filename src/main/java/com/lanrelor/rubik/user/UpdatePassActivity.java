package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.UpdatePassTask;
import com.pelvofen.utils.AesUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UpdatePassActivity extends BaseLoadingActivity {

	Button submitButton;

	EditText oldPassEdit;

	EditText newPassEdit;

	EditText confirmPassEdit;

	@Override
	public final void onDataLoaded(Object parseObject) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.layout_user_change_pass);

		new HeaderView(this).setTitle(R$string.user_change_pass_title);
		submitButton = ButterKnife.findById(this, R$id.submit);
		oldPassEdit = ButterKnife.findById(this, R$id.user_old_pass);
		newPassEdit = ButterKnife.findById(this, R$id.user_new_pass);
		confirmPassEdit = ButterKnife.findById(this, R$id.user_config_pass);

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String newPass = newPassEdit.getText().toString();
				String confirmPass = confirmPassEdit.getText().toString();
				if (!newPass.equals(confirmPass)) {
					confirmPassEdit.requestFocus();
					confirmPassEdit.setError(getString(R$string.valid_pass_same));
				} else {
					UpdatePassTask task = new UpdatePassTask(UpdatePassActivity.this, UpdatePassActivity.this);
					task.request.add("old_password", AesUtils.encrypt(oldPassEdit.getText().toString()));
					task.request.add("password", AesUtils.encrypt(newPass));
					task.request.request();
				}
			}
		});

		oldPassEdit.addTextChangedListener(watcher);
		newPassEdit.addTextChangedListener(watcher);
		confirmPassEdit.addTextChangedListener(watcher);
	}

	private TextWatcherAdapter watcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isInputFilled());
		}
	};

	final boolean isInputFilled() {
		return !TextUtils.isEmpty(oldPassEdit.getText())
				&& !TextUtils.isEmpty(newPassEdit.getText())
				&& !TextUtils.isEmpty(confirmPassEdit.getText());
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);

		submitButton.setEnabled(isInputFilled());
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void success(RegisterSuccessEvent event) {
		setResult(1002);
		finish();
	}
}
