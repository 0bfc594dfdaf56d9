/*
 * Fills, once at class initialization, a table indexed by ViewGroupType ordinal: ordinals 0, 3, 1
 * and 2 get 1, 2, 3 and 4. Each store sits in its own try, so a NoSuchFieldError skips only that
 * store.
 */
package unnamed;

public abstract class ViewGroupTypeMap {
    // Maps ViewGroupType ordinals to switch case numbers.
    public static final int[] $SwitchMap$unnamed$ViewGroupType;

    static {
        int[] ordinals = new int[ViewGroupType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewGroupType type = ViewGroupType.VIEW_GROUP;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewGroupType type = ViewGroupType.VIEW_GROUP;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ViewGroupType type = ViewGroupType.VIEW_GROUP;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewGroupType = ordinals;
    }
}
