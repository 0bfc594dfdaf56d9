/*
 * Maps COMPONENTS, COLORS and TYPOGRAPHY ordinals to 1, 2 and 3. Each entry has its own try, so a
 * missing constant leaves its slot 0.
 */
package unnamed;

public abstract class DesignCategorySwitchMap {
    public static final int[] $SwitchMap$unnamed$DesignCategory;

    static {
        int[] iArr = new int[DesignCategory.values().length];
        try {
            iArr[DesignCategory.COMPONENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DesignCategory.COLORS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DesignCategory.TYPOGRAPHY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DesignCategory = iArr;
    }
}
