/*
 * Maps each ExploreMode ordinal to a switch case number, EXPLORE through EXPLORE_IN_DESTINATION
 * becoming 1 to 4, built once at class initialization.
 */
package unnamed;

public abstract class ExploreModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ExploreMode;

    static {
        // Unassigned ordinals stay 0; a constant missing at run time raises NoSuchFieldError, is
        // skipped, and its switch falls to default.
        int[] modeOrdinals = new int[ExploreMode.values().length];
        try {
            modeOrdinals[ExploreMode.EXPLORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeOrdinals[ExploreMode.EXPLORE_WITH_BOOKING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeOrdinals[ExploreMode.EXPLORE_WITH_GEO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeOrdinals[ExploreMode.EXPLORE_IN_DESTINATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ExploreMode = modeOrdinals;
    }
}
