package unnamed;

public abstract class Dimens {
    public static final float LARGE_DIMEN = 40.0f;
    public static final float SMALL_DIMEN = 4.0f;
    /**
     * The default is the small dimension, 4.
     */
    public static final float DEFAULT_DIMEN = SMALL_DIMEN;
}
