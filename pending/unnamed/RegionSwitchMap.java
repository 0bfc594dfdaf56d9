/*
 * Builds, when the class is loaded, a table from ServerRegion ordinals to case numbers (EU 1, US
 * 2) and publishes it as the single public array. Unlisted regions read 0.
 */
package unnamed;

public abstract class RegionSwitchMap {
    public static final int[] $SwitchMap$unnamed$MaskLevelSetting;

    static {
        int[] maskMap = new int[MaskLevelSetting.values().length];
        try {
            maskMap[MaskLevelSetting.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            maskMap[MaskLevelSetting.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            maskMap[MaskLevelSetting.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is the one stored in the public field, so index that field with a
        // ServerRegion ordinal, not a MaskLevelSetting ordinal. For example,
        // map[ServerRegion.US.ordinal()] is 2.
        int[] regionMap = new int[ServerRegion.values().length];
        try {
            regionMap[ServerRegion.EU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            regionMap[ServerRegion.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MaskLevelSetting = regionMap;
    }
}
