/*
 * Gives the five listed ReportErrorCode constants case numbers 1 to 5 in the order shown, stored
 * at each constant's ordinal. The array has one slot per constant, so any constant not listed
 * keeps 0. A listed constant missing at runtime is skipped through its caught NoSuchFieldError.
 */
package unnamed;

// Ordinal table used by switches over ReportErrorCode.
public abstract class ReportReasonMapping {
    public static final int[] $SwitchMap$unnamed$ReportErrorCode;

    static {
        int[] mapping = new int[ReportErrorCode.values().length];
        try {
            mapping[ReportErrorCode.REPORT_REASON_REQUIRES_COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportErrorCode.REPORT_REASON_NOT_SUPPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportErrorCode.REPORT_COMMENT_TOO_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportErrorCode.ALREADY_REPORTED_BY_USER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportErrorCode.GENERAL_SERVER_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReportErrorCode = mapping;
    }
}
