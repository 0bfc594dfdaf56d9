/*
 * Gives each listed ShareCommand constant a case number from 1 to 3, stored at its ordinal. A
 * constant missing at runtime is skipped through its caught NoSuchFieldError, and its slot stays
 * 0.
 */
package unnamed;

// Ordinal table used by switches over ShareCommand.
public abstract class CommandMapping {
    public static final int[] $SwitchMap$unnamed$ShareCommand;

    static {
        int[] mapping = new int[ShareCommand.values().length];
        try {
            mapping[ShareCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShareCommand = mapping;
    }
}
