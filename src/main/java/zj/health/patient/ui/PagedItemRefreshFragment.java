package zj.health.patient.ui;

/** A paged list that loads again from its first page each time its screen comes back. */
public abstract class PagedItemRefreshFragment extends PagedItemFragment {

    private boolean shown;

    @Override
    public void onResume() {
        super.onResume();
        if (shown) {
            refresh();
        }
        shown = true;
    }
}
