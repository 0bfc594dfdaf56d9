package unnamed

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

// =========================
// Mapper & Helpers
// =========================

/**
 * Attaches the sorted option items of each related entry as children of the matching menu entry.
 */
fun groupByParent(
    input: List<MenuEntityUIEntity>,
    clientMenuEntries: List<ConversationEntryWithRelatedEntitiesDomain>,
): ArrayList<MenuEntityUIEntity> {
    // Keyed by related entry id. Only non-empty child lists are stored, so a present key means the
    // entry is a parent.
    val groupToChildren = mutableMapOf<String, List<MenuEntityUIEntity>>()

    // This loop only fills the lookup. The order of the result follows input.
    clientMenuEntries.forEach { entity ->
        val parentId = entity.conversationEntry.id
        val relatedEntities = entity.relatedEntities ?: return@forEach
        // If two related entries share an id, the later one's children replace the earlier.
        relatedEntities.forEach { item ->
            val childrenList = (item.ephemeralData?.optionItems ?: emptyList())
                .sortedWith(RatingComparator())
                .mapToList {
                    // Children take the outer conversation entry id as parent, not the related
                    // item's id.
                    it.toMenuUIEntity(parentId = parentId)
                }
            if (childrenList.isNotEmpty()) {
                // Collect Children of group in order
                groupToChildren[item.conversationEntry.id] = childrenList
            }
        }
    }

    // Get Parents of group in order
    return input.mapToList { parent ->
        // Group Parent
        parent.copy(
            children = groupToChildren[parent.id] ?: listOf(),
            isParent = groupToChildren[parent.id] != null,
        )
    }
}

/**
 * Convert from CoreParticipant to ParticipantData
 */
fun toParticipantData(input: CoreParticipant): ParticipantData = ParticipantData(
    subject = input.subject,
    isLocal = input.isLocal,
    app = input.app,
    role = input.roleType.name,
    context = input.context,
    displayName = input.displayName,
)

/**
 * Convert from ParticipantData to CoreParticipant
 */
internal fun toCoreParticipant(input: ParticipantData): CoreParticipant = CoreParticipant(
    subject = input.subject,
    isLocal = input.isLocal,
    app = input.app,
    roleType = ParticipantRoleType.enumValueOf(input.role),
    context = input.context,
    displayName = input.displayName,
)
