/*
 * Collects a feedback message and a contact entry and sends them through FeedBackTask. One shared
 * text watcher re-checks canSubmit after every edit to either field, so the submit button is
 * enabled only while both hold non-blank text. On submit, the contact must pass the phone or email
 * check. If it does, the content gets a suffix built from the app label and AppContext.clientInfo,
 * and the request is issued. Otherwise a short toast is shown and nothing is sent.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.more.task.FeedBackTask;
import com.lanrelor.guihanggy.R;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

public class FeedBackActivity
    extends BaseLoadingActivity
    implements View.OnClickListener {
    /**
     * Feedback body, read on submit and watched by feedbackTextWatcher.
     */
    EditText contentInput;
    /**
     * Contact entry, which must be a phone number or an email address before a request is built.
     */
    EditText userInfoInput;

    Button submitButton;
    /**
     * Raw, untrimmed input copied from the two fields at the moment of submit.
     */
    String feedbackContent;
    String contactWay;

    /**
     * Result callback from the loading base class, left empty so a finished request changes
     * nothing on screen.
     */
    @Override
    public final void onDataLoaded(Object result) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        new HeaderView(this).setTitle(R.string.more_feedback);

        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // Views are looked up only after setContentView, because the layout must be inflated
        // before its ids can be found.
        contentInput = ButterKnife.findById(this, R.id.feedback_content);
        userInfoInput = ButterKnife.findById(this, R.id.feedback_userinfo);
        submitButton = ButterKnife.findById(this, R.id.feedback_submit);
        submitButton.setOnClickListener(this);

        // The same watcher instance is attached to both fields, so editing either one refreshes
        // the button from both values.
        contentInput.addTextChangedListener(feedbackTextWatcher);
        userInfoInput.addTextChangedListener(feedbackTextWatcher);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    // Both the content and the contact field must hold non-blank text
    private boolean canSubmit() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and disables
        // submit.
        return !TextUtils.isEmpty(contentInput.getText().toString().trim())
                && !TextUtils.isEmpty(userInfoInput.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.feedback_submit) {
            feedbackContent = contentInput.getText().toString();
            contactWay = userInfoInput.getText().toString();
            // Only the contact is validated here, and the check uses the untrimmed text.
            if (ValidUtils.isValidPhone(contactWay) || ValidUtils.isEmail(contactWay)) {
                FeedBackTask task = new FeedBackTask(this, this);
                // The content sent is the user text followed by more_feedback_temp, formatted with
                // the application label and clientInfo.
                task.request.add("content", feedbackContent
                        + AppContext.getContext().getString(R.string.more_feedback_temp,
                        AppContext.getContext().getApplicationInfo().loadLabel(AppContext.getContext().getPackageManager()).toString(),
                        AppContext.clientInfo));
                task.request.add("contact_way", contactWay);
                // Sends the two fields added above: content and contact_way.
                task.request.request();
            } else {
                // Reached when the contact is neither a phone number nor an email, so no task is
                // created.
                Toaster.showShort(this, R.string.more_feedback_2);
            }
        }
    }

    /**
     * Initialized at construction, before onCreate runs, so it is non-null when attached to the
     * fields.
     */
    private TextWatcher feedbackTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void afterTextChanged(Editable s) {
            // Runs after every change to either field.
            submitButton.setEnabled(canSubmit());
        }
    };

}
