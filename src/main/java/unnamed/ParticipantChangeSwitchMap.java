/*
 * Maps ParticipantChangedOperation ordinals to branch numbers: Add becomes 1 and every other
 * operation stays 0. The try around the store lets class setup finish even if Add is missing at
 * run time.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

public abstract class ParticipantChangeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation;

    static {
        int[] map = new int[ParticipantChangedOperation.values().length];
        try {
            map[ParticipantChangedOperation.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation = map;
    }
}
