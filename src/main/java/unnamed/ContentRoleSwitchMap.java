/*
 * Maps PRIMARY to 1 and AUXILIARY to 2 by ordinal. Each slot is set in its own try, so a missing
 * constant leaves that slot 0.
 */
package unnamed;

public abstract class ContentRoleSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentRole;

    static {
        int[] iArr = new int[ContentRole.values().length];
        try {
            iArr[ContentRole.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ContentRole.AUXILIARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentRole = iArr;
    }
}
