package zj.health.patient.model;

/**
 * A drug of the local health database, for the A-Z list: sortKey is its pinyin (initials first),
 * headerTitle the letter of its section.
 */
public class Medicine {

    public long id;
    public String name;
    public String sortKey;
    public String headerTitle;

    public Medicine(long id, String name, String sortKey) {
        this.id = id;
        this.name = name;
        this.sortKey = sortKey;
        this.headerTitle = sortKey.substring(0, 1);
    }
}
