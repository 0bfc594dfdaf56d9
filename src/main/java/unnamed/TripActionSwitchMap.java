/*
 * Maps each TripAction ordinal to a 1-based switch label: SHARE_TRIP to 1, LEAVE_TRIP to 2, and
 * every other ordinal left at 0.
 */
package unnamed;

public abstract class TripActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$TripAction;

    static {
        int[] mapping = new int[TripAction.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[TripAction.SHARE_TRIP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TripAction.LEAVE_TRIP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$TripAction = mapping;
    }
}
