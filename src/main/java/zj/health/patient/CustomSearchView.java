/*
 * Drives a search field found in the activity by id, together with a search button and a clear
 * button. On every text change the clear button's visibility and the search button's enabled state
 * follow whether text is present. An optional Filter then gets the text. The listener is called as
 * you type only after enableSearch. Setters return this so calls can be chained.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.resource.R$id;
import com.pelvofen.utils.ViewUtils;

public class CustomSearchView implements TextWatcher {

    /** receives the text to search for */
    public interface OnSearchListener {
        void onSearch(String text);
    }

    CustomSearchView.OnSearchListener  searchListener;
    /**
     * Off until enableSearch; once on, every text change reaches the listener.
     */
    private boolean searchEnabled = false;
    EditText   editText;
    Button     searchButton;
    ImageView  clearButton;

    int searchType;

    public CustomSearchView(Activity activity) {
        editText = ButterKnife.findById(activity, R$id.search_edit);
        searchButton = ButterKnife.findById(activity, R$id.search_button);
        clearButton = ButterKnife.findById(activity, R$id.search_quit);

        editText.addTextChangedListener(this);
        // Stays disabled until afterTextChanged sees non-empty text.
        searchButton.setEnabled(false);

        clearButton.setOnClickListener(new CustomSearchView$1(this));
        searchButton.setOnClickListener(new CustomSearchView$2(this));
    }

    private Filter filter;

    public final CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        // Setting a filter also calls setSearchVisible with true.
        return setSearchVisible(true);
    }

    public final CustomSearchView setHint(int resId) {
        editText.setHint(resId);
        return this;
    }

    public final CustomSearchView setSearchListener(CustomSearchView.OnSearchListener listener) {
        this.searchListener = listener;
        return this;
    }

    /**
     * 搜索类型，用户区分传递
     * 
     * @param type
     */
    public final CustomSearchView setSearchType(int type) {
        this.searchType = type;
        return this;
    }

    public final CustomSearchView setSearchVisible(boolean show) {
        // The flag goes to setGone unchanged; afterTextChanged passes true to it for the clear
        // button when the text is empty.
        ViewUtils.setGone(searchButton, show);
        return this;
    }

    public final CustomSearchView setText(String text) {
        editText.setText(text);
        // Puts the cursor at the end of the text, or at 0 for null.
        editText.setSelection(text == null ? 0 : text.length());
        return this;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text passes true to setGone for the clear button and disables search; any text
        // reverses both.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            ViewUtils.setGone(clearButton, true);
            searchButton.setEnabled(false);
        } else {
            ViewUtils.setGone(clearButton, false);
            searchButton.setEnabled(true);
        }

        // The filter runs on every change, including the empty string, before the listener is
        // told.
        if (filter != null) {
            filter.filter(s.toString());
        }

        if (searchEnabled && searchListener != null) {
            searchListener.onSearch(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void enableSearch() {
        searchEnabled = true;
    }
}
