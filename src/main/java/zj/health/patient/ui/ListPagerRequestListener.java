package zj.health.patient.ui;

/**
 * What a list screen asks of its task: the first page, the next page, and whether one follows.
 */
public interface ListPagerRequestListener {

    default void refresh() {
    }

    default void loadMore() {
    }

    default boolean hasMore() {
        return false;
    }

    default int getStartPage() {
        return 0;
    }

    default int getPageMode() {
        return -1;
    }

    default int getPageValue(int page) {
        return -1;
    }

    default void cancelRequest() {
    }
}
