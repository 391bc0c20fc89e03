/*
 * Shows a form for a name and a barcode that behaves according to an integer type, 0 or 1. The
 * type comes from the fragment arguments on first creation and from saved state after recreation.
 * It decides which help links appear, which preference key stores and prefills the name, and which
 * list activity the submit button opens, passing both inputs as extras. Submit is enabled only
 * while both fields hold text.
 */
package com.lanrelor.rubik.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseFragment;

public class ReportSearchFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Only 0 and 1 select links, preference keys and a target activity; any other value shows no
     * help links and neither reads nor stores a name.
     */
    int type;
    Button submitButton;
    EditText nameInput;
    EditText barcodeInput;
    TextView codeLink1;
    TextView codeLink2;
    TextView codeLink3;
    TextView codeLink4;
    TextView codeLink5;
    String number;

    /**
     * The type travels in the arguments under "type", and onCreate reads it from there only when
     * there is no saved state.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation, because after recreation the saved fields
        // already hold the values; missing arguments leave type at 0.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getInt("type");
            }
        } else {
            // Restores the saved type and number fields
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores type and number so the restoring branch of onCreate gets them back after
        // recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_fragment_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitButton = (Button) ButterKnife.findById(view, R.id.submit);
        nameInput = (EditText) ButterKnife.findById(view, R.id.name_input);
        barcodeInput = (EditText) ButterKnife.findById(view, R.id.barcode_input);

        // Only the links for the current type are looked up, made visible and given this listener,
        // so the link fields of the other type stay null and onClick only ever sees ids of
        // registered links.
        if (type == 0) {
            codeLink1 = (TextView) ButterKnife.findById(view, R.id.code_link1);
            codeLink1.setVisibility(View.VISIBLE);
            codeLink1.setOnClickListener(this);
        } else if (type == 1) {
            codeLink2 = (TextView) ButterKnife.findById(view, R.id.code_link2);
            codeLink3 = (TextView) ButterKnife.findById(view, R.id.code_link3);
            codeLink4 = (TextView) ButterKnife.findById(view, R.id.code_link4);
            codeLink5 = (TextView) ButterKnife.findById(view, R.id.code_link5);
            codeLink2.setVisibility(View.VISIBLE);
            codeLink3.setVisibility(View.VISIBLE);
            codeLink4.setVisibility(View.VISIBLE);
            codeLink5.setVisibility(View.VISIBLE);
            codeLink2.setOnClickListener(this);
            codeLink3.setOnClickListener(this);
            codeLink4.setOnClickListener(this);
            codeLink5.setOnClickListener(this);
        }
        submitButton.setOnClickListener(this);
        // Sets the starting enabled state; after that the shared watcher re-checks after every
        // edit of either field.
        submitButton.setEnabled(isInputValid());
        // One watcher serves both fields, and only afterTextChanged acts, so the button follows
        // the latest contents of both inputs.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isInputValid());
            }
        };
        nameInput.addTextChangedListener(watcher);
        barcodeInput.addTextChangedListener(watcher);

        // The name is prefilled only when hasLoaded is set: type 0 reads "assay_user", type 1
        // reads "examition_users", and a missing key passes null, which shows an empty field.
        // Setting the text fires the watcher, so submit turns on if the barcode is already filled.
        if (ReportSearchActivity.hasLoaded) {
            SharedPreferences preferences = getActivity().getSharedPreferences("users", Context.MODE_PRIVATE);
            if (preferences != null) {
                switch (type) {
                    case 0:
                        nameInput.setText(preferences.getString("assay_user", null));
                        break;
                    case 1:
                        nameInput.setText(preferences.getString("examition_users", null));
                        break;
                }
            }
        }
    }

    /**
     * These hold the same names used as literals in onViewCreated, so changing one side alone
     * would make the save in onClick and the prefill use different keys.
     */
    private final String usersPrefsName = "users";
    private final String assayUserKey = "assay_user";
    private final String examitionUsersKey = "examition_users";

    /**
     * TextUtils.isEmpty only checks for null or zero length, so a field holding just a space
     * counts as filled.
     */
    final boolean isInputValid() {
        return !TextUtils.isEmpty(nameInput.getText()) && !TextUtils.isEmpty(barcodeInput.getText());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // Saves the current name under the type's key before leaving, so the next view
            // creation with hasLoaded set prefills it; commit writes synchronously.
            if (ReportSearchActivity.hasLoaded) {
                SharedPreferences preferences = getActivity().getSharedPreferences(usersPrefsName, Context.MODE_PRIVATE);
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    switch (type) {
                        case 0:
                            editor.putString(assayUserKey, nameInput.getText().toString());
                            break;
                        case 1:
                            editor.putString(examitionUsersKey, nameInput.getText().toString());
                            break;
                    }
                    editor.commit();
                }
            }

            // The target class depends on the type, while both targets get the same two extras
            // read from the fields at click time.
            Intent intent = new Intent();

            switch (type) {
                case 0:
                    intent.setClass(getActivity(), ReportAssayListActivity.class);
                    break;
                case 1:
                    intent.setClass(getActivity(), ReportExaminationListActivity.class);
                    break;
                default:
                    break;
            }
            intent.putExtra("patientName", nameInput.getText().toString());
            intent.putExtra("patientCode", barcodeInput.getText().toString());

            startActivity(intent);
        } else if (id == R.id.code_link1) {
            Intent intent = new Intent(getActivity(), ReportHelpActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.code_link2) {
            Intent intent = new Intent(getActivity(), ReportHelpActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.code_link3) {
            Intent intent = new Intent(getActivity(), ReportHelpActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (id == R.id.code_link4) {
            Intent intent = new Intent(getActivity(), ReportHelpActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        } else if (id == R.id.code_link5) {
            Intent intent = new Intent(getActivity(), ReportHelpActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }
    }
}
