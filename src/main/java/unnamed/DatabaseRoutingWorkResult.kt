/*
 * Record tying a routing work id and its RoutingWorkType to the id of its parent entry.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

data class DatabaseRoutingWorkResult(
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String,
)
