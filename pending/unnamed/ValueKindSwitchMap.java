/*
 * Maps ValueKind ordinals to switch case numbers: LIST 1, MAP 2, POLY_OBJ 3, OBJ 4; any other kind
 * reads 0. Each store has its own try, so a constant missing at run time leaves only its own entry
 * at 0.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueKind;

    static {
        int[] iArr = new int[ValueKind.values().length];
        try {
            iArr[ValueKind.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ValueKind.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ValueKind.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ValueKind.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueKind = iArr;
    }
}
