/*
 * Holds its search view and, on click, empties the view's package-visible editText directly.
 */
package zj.health.patient;

import android.view.View;

/** The clear button empties the search text. */
class CustomSearchView$1 implements View.OnClickListener {

    final CustomSearchView searchView;

    CustomSearchView$1(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        searchView.editText.setText("");
    }
}
