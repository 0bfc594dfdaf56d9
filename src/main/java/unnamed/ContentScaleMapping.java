/*
 * Gives FillMode.Wrap case 1 and FillMode.Fill case 2, each stored at its ordinal. A constant
 * missing at runtime is skipped through its caught NoSuchFieldError and keeps 0.
 */
package unnamed;

// Ordinal table used by switches over FillMode.
public abstract class ContentScaleMapping {
    public static final int[] $SwitchMap$unnamed$FillMode;

    static {
        int[] mapping = new int[FillMode.values().length];
        try {
            mapping[FillMode.Wrap.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FillMode.Fill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FillMode = mapping;
    }
}
