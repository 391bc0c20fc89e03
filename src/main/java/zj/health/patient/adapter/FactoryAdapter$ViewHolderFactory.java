package zj.health.patient.adapter;

/** Binds one row of a FactoryAdapter to its item. */
public interface FactoryAdapter$ViewHolderFactory {

    void bind(Object item);
}
