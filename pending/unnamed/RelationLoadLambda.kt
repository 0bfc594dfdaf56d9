/*
 * Wraps one of eleven relation-fetching methods of ConversationEntryConverters as a one-argument
 * function bound to one SQLite connection; id picks the method that runs each time the function is
 * invoked with a map.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class RelationLoadLambda(
    val owner: ConversationEntryConverters,
    val deviceId: SQLiteConnection,
    val id: Int
) : Function1<Any, Unit> {
    override fun invoke(map: Any) {
        // Ids 0 to 6 cast the map to LongKeyMap, while 7, 8, 9 and every other id cast it to
        // ArrayMapStore, so a map of the other kind throws ClassCastException.
        when(id) {
            0 -> owner.fetchEntryRelations(deviceId, map as LongKeyMap)
            1 -> owner.fetchAuthorRelations(deviceId, map as LongKeyMap)
            2 -> owner.fetchAttachmentRelations(deviceId, map as LongKeyMap)
            3 -> owner.fetchReactionRelations(deviceId, map as LongKeyMap)
            4 -> owner.fetchReplyRelations(deviceId, map as LongKeyMap)
            5 -> owner.fetchMentionRelations(deviceId, map as LongKeyMap)
            6 -> owner.fetchLinkRelations(deviceId, map as LongKeyMap)
            7 -> owner.fetchParticipantRelations(deviceId, map as ArrayMapStore)
            8 -> owner.fetchMediaRelations(deviceId, map as ArrayMapStore)
            9 -> owner.fetchTagRelations(deviceId, map as ArrayMapStore)
            else -> owner.fetchMetadataRelations(deviceId, map as ArrayMapStore)
        }
    }
}
