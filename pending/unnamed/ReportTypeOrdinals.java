/*
 * Maps each ReportType constant's ordinal to a fixed case number from 1 to 5; any other constant
 * maps to 0. Each entry has its own try block, so a constant missing at run time raises
 * NoSuchFieldError and leaves only its own slot at 0.
 */
package unnamed;

public abstract class ReportTypeOrdinals {
    public static final int[] $SwitchMap$unnamed$ReportType;

    static {
        int[] ordinals = new int[ReportType.values().length];
        try {
            ordinals[ReportType.Analysis.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportType.AnrReport.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportType.CrashReport.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportType.CrashShield.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReportType.ThreadCheck.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReportType = ordinals;
    }
}
