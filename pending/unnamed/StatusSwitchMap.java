package unnamed;

public abstract class StatusSwitchMap {
    /**
     * Maps ProgressState ordinal to case number: IN_PROGRESS 1, SUCCESS 2, FAILED 3, NOT_STARTED
     * 4. Unlisted or missing constants read 0.
     */
    public static final int[] $SwitchMap$unnamed$ProgressState;

    static {
        int[] map = new int[ProgressState.values().length];
        try {
            map[ProgressState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProgressState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProgressState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProgressState.NOT_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProgressState = map;
    }
}
