/*
 * Builds the RequestState table once, when the class is loaded, and publishes it as the single
 * public array for switches over request status to index by ordinal.
 */
package unnamed;

public abstract class StatusSwitchMap {
    /**
     * Maps RequestState ordinal to case number: IN_PROGRESS 1, SUCCESS 2, FAILED 3, NOT_STARTED
     * 4. Unlisted or missing constants read 0.
     */
    public static final int[] $SwitchMap$unnamed$ProgressState;

    static {
        int[] map = new int[RequestState.values().length];
        // Each constant gets its own try, so one absent constant cannot stop the others from being
        // filled.
        try {
            map[RequestState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestState.NOT_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProgressState = map;
    }
}
