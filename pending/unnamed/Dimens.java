/*
 * Float size constants: DEFAULT_DIMEN equals SMALL_DIMEN (4), and the static block assigns
 * defaultSpacing 16.
 */
package unnamed;

public abstract class Dimens {

    public static final float defaultSpacing;
    public static final float LARGE_DIMEN = 40.0f;
    public static final float SMALL_DIMEN = 4.0f;
    public static final float DEFAULT_DIMEN = SMALL_DIMEN;

    static {
        // Reading EmptyCollections.EMPTY makes that class initialise before defaultSpacing is
        // assigned; the value read is not kept.
        EmptyCollection unused = EmptyCollections.EMPTY;
        defaultSpacing = 16;
    }
}
