/*
 * Maps JsonType ordinals to switch labels: NONE 1, POLYMORPHIC 2, ALL_JSON_OBJECTS 3; any other
 * constant stays 0.
 */
package unnamed;

public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonType;

    static {
        int[] iArr = new int[JsonType.values().length];
        // A separate try for each write means one constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[JsonType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JsonType.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JsonType.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$JsonType = iArr;
    }
}
