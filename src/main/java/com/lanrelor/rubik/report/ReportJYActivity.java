/*
 * Looks up one lab report by patient name and barcode. The submit button is enabled only while
 * both inputs hold text. A click sends the inputs as patient_name and assay_no through a
 * ReportJYTask, and the loaded result arrives in onDataLoaded, which opens ReportDetailsActivity
 * with it.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.model.ReportJYModel;
import com.lanrelor.rubik.report.task.ReportJYTask;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class ReportJYActivity extends BaseLoadingActivity implements View.OnClickListener {

    Button submitButton;
    EditText nameInput;
    EditText barcodeInput;

    @Override
    public final void onDataLoaded(Object o) {
        ReportJYModel report = (ReportJYModel) o;
        showReport(report);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report);
        new HeaderView(this)
                .showHome()
                .setTitle(R$string.report_jy_title);
        submitButton = (Button) ButterKnife.findById(this, R.id.submit);
        submitButton.setOnClickListener(this);
        nameInput = (EditText) ButterKnife.findById(this, R.id.name_input);
        barcodeInput = (EditText) ButterKnife.findById(this, R.id.barcode_input);
        // Sets the starting state for whatever text the inputs hold now, and the watcher keeps it
        // in step afterwards. textWatcher is already assigned here because field initializers run
        // when the activity is constructed, before onCreate.
        submitButton.setEnabled(isInputValid());
        nameInput.addTextChangedListener(textWatcher);
        barcodeInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    // Enables the submit button only while both inputs are filled
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputValid());
        }
    };

    /**
     * TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces still
     * counts as filled.
     */
    final boolean isInputValid() {
        return !TextUtils.isEmpty(nameInput.getText())
                && !TextUtils.isEmpty(barcodeInput.getText());
    }

    @Override
    public void onClick(View v) {
        // A new task is built on every click, so each tap sends another request with the current
        // input text.
        ReportJYTask task = new ReportJYTask(this, this);
        final String name = nameInput.getText().toString();
        final String barcode = barcodeInput.getText().toString();
        task.pageRequest.add("patient_name", name);
        task.pageRequest.add("assay_no", barcode);
        task.pageRequest.request();
    }


    /**
     * A null result opens nothing; otherwise the model goes out as the "report" Serializable
     * extra, the key ReportDetailsActivity reads.
     */
    public final void showReport(ReportJYModel result) {
        Intent detail;
        if (result != null) {
            detail = new Intent(this, ReportDetailsActivity.class);
            detail.putExtra("report", result);
            startActivity(detail);
        }
    }
}
