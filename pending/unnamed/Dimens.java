package unnamed;

public abstract class Dimens {

    /**
     * Set to 16 once in the static initializer and never changed.
     */
    public static final float defaultSpacing;

    static {
        EmptyCollection unused = EmptyCollections.EMPTY;
        defaultSpacing = 16;
    }
}
