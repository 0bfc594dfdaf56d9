/*
 * Holds four shared ValueWrapper2 constants: a count of 4, the EmptyValue instance, true, and a
 * scale of 1.0.
 */
package unnamed;

public abstract class CommonValues {
    public static final ValueWrapper2 countValue = new ValueWrapper2(4);
    public static final ValueWrapper2 listValue = new ValueWrapper2(EmptyValue.INSTANCE);
    public static final ValueWrapper2 flagValue = new ValueWrapper2(Boolean.TRUE);
    public static final ValueWrapper2 scaleValue = new ValueWrapper2(1.0);
}
