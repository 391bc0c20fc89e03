/*
 * Enables a submit button only while Utils.getText returns non-null for every registered EditText.
 * Each added field gets this object as its text watcher, and afterTextChanged re-runs the check,
 * so submitButton must be set before the user types in any registered field.
 */
package zj.health.patient.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public class TextWatcherFactory implements TextWatcher {

    public Button submitButton;
    private ArrayList editTexts = new ArrayList<EditText>();

    public final TextWatcherFactory addEditText(EditText edit) {

        if (edit == null) {
            throw new NullPointerException("EditText is null");
        }

        editTexts.add(edit);
        // Registering here means every later edit in this field re-evaluates the button.
        edit.addTextChangedListener(this);
        return this;
    }

    public final void updateSubmitState() {

        if (submitButton == null) {
            throw new NullPointerException("submit button is null");
        }

        // An empty list throws instead of enabling the button by default.
        if (editTexts.isEmpty()) {
            throw new NullPointerException("edits is empty");
        }

        boolean enable = true;
        // Stops at the first field whose text is null; e.g. if the second of three fields gives
        // null, the third is skipped and the button is disabled.
        for (int i = 0, n = editTexts.size(); i < n; i++) {
            if (Utils.getText((EditText) editTexts.get(i)) == null) {
                enable = false;
                break;
            }
        }

        submitButton.setEnabled(enable);
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable edit) {

        updateSubmitState();
    }
}
