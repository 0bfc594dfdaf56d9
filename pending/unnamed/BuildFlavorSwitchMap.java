/*
 * Maps each BuildFlavor ordinal to a switch case number from 1 to 4, and any other constant keeps
 * 0. Each lookup catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package unnamed;

public abstract class BuildFlavorSwitchMap {
    public static final int[] $SwitchMap$unnamed$BuildFlavor;

    static {
        int[] ordinals = new int[BuildFlavor.values().length];
        try {
            ordinals[BuildFlavor.ADHOCPROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BuildFlavor.NIGHTLYPROD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BuildFlavor.PRERELEASEPROD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BuildFlavor.RELEASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BuildFlavor = ordinals;
    }
}
