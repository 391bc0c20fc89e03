package zj.health.patient.model;

/**
 * A list row with a kind. ArrayResLoadUitls.load fills kind, text and icon from parallel resource arrays;
 * row models that keep their own kind extend it.
 */
public class TypeModel {

    /**
     * Kind of the row, filled from the same resource array index as text and image.
     */
    public int type;
    /**
     * Label shown beside the icon by ListIemCategoryAdapter.
     */
    public String text;
    /** drawable resource of the row's icon */
    public int image;
}
