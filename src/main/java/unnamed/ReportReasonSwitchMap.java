/*
 * Switch map that assigns each report reason a case number from 1 to 8, indexed by ordinal, so
 * switches keep their meaning if the enum order changes.
 */
package unnamed;

public abstract class ReportReasonSwitchMap {
    public static final int[] $SwitchMap$unnamed$ReportReason;

    static {
        // Reasons not listed, or missing at runtime, keep 0, and each NoSuchFieldError is caught
        // per entry.
        int[] iArr = new int[ReportReason.values().length];
        try {
            iArr[ReportReason.PROFANE_EXPLICIT_HATE_SPEECH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.PROMOTES_ILLEGAL_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.BIASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.WRONG_PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.DUPLICATE_CONTENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.NOT_PERSONAL_EXPERIENCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportReason.FALSE_MISLEADING_INFO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReportReason = iArr;
    }
}
