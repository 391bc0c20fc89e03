package zj.health.patient;

import android.view.View;

/** The search button hands the text to the search listener. */
class CustomSearchView$2 implements View.OnClickListener {

    final CustomSearchView searchView;

    CustomSearchView$2(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        if (searchView.searchListener != null) {
            searchView.searchListener.onSearch(searchView.editText.getText().toString());
        }
    }
}
