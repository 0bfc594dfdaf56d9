/*
 * Six static int arrays of attribute ids. Some ids appear in several arrays: every dimenAttrs
 * entry also appears in shapeAttrs or colorAttrs, and drawableAttrs shares its first id with
 * layoutAttrs. Each array is in ascending order, and inserting an id shifts the position of every
 * later entry.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] layoutAttrs = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969489};
    public static final int[] shapeAttrs = new int[]{2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321};
    public static final int[] colorAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969312, 2130969322, 2130969323, 2130969324, 2130970360};
    public static final int[] dimenAttrs = new int[]{2130969320, 2130969321, 2130969323};
    public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] drawableAttrs = new int[]{16843173, 16844052};
}
