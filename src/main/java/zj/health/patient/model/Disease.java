package zj.health.patient.model;

/** A disease of the local health database, as the A–Z list shows it. */
public class Disease {

    public long id;
    public String name;
    /** the name's pinyin in capitals: its first letter is the section of the list */
    public String sortKey;
    /** the section's header: the first letter of sortKey */
    public String headerTitle;
}
