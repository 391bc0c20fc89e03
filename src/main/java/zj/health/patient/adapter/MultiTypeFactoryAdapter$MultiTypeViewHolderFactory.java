package zj.health.patient.adapter;

/** Binds one row of a MultiTypeFactoryAdapter to its item. */
public interface MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    void bind(Object item, int position, MultiTypeFactoryAdapter adapter);
}
