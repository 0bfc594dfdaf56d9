package unnamed;

/**
 * One shared wrapper around true, created when the class loads.
 */
public abstract class BooleanConstants {
    public static final ValueWrapper2 trueValue = new ValueWrapper2(Boolean.TRUE);
}
