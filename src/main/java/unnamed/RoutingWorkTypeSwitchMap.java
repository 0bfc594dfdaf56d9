/*
 * Maps each Salesforce messaging RoutingWorkType ordinal to a case number (Assigned 1, Accepted 2,
 * Closed 3, Declined 4, Cancelled 5, TransferError 6, Transferred 7, Unknown 8) for switch
 * statements. The table is filled once, when the class is loaded, and published as the single
 * public array.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

public abstract class RoutingWorkTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType;

    static {
        // Sized to the enum, so every ordinal is a valid index; any constant not set below reads
        // 0.
        int[] map = new int[RoutingWorkType.values().length];
        // Separate try blocks mean a constant not present when this runs leaves only its own slot
        // at 0.
        try {
            map[RoutingWorkType.Assigned.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Accepted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Closed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Declined.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.TransferError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Transferred.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoutingWorkType.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType = map;
    }
}
