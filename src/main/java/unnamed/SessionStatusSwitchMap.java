/*
 * Builds a lookup from SessionStatus ordinal to the label a switch uses: Active 1, Ended 2,
 * Waiting 3, New 4, Consent 5, Inactive 6, Error 7, Paused 8; any constant not listed keeps 0.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus;

public abstract class SessionStatusSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$SessionStatus;

    static {
        // Sizing from the runtime values() gives every constant a slot, so no ordinal can fall
        // outside the array.
        int[] iArr = new int[SessionStatus.values().length];
        // Each write has its own try, so a listed constant absent at run time fails only there and
        // the remaining labels are still set.
        try {
            iArr[SessionStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Ended.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Waiting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.New.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Consent.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Inactive.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Error.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SessionStatus.Paused.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$SessionStatus = iArr;
    }
}
