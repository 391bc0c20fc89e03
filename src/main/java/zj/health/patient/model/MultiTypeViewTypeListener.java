package zj.health.patient.model;

/** An item that says which kind of row shows it. */
public interface MultiTypeViewTypeListener {

    int getViewType();
}
