/*
 * Stores each participant change of a payload in the local database and returns the new change-row
 * ids in payload order. For every change it inserts a change row, upserts the participant under
 * the change's display name and links the two through a cross reference keyed by the new id. Quick
 * replies built from menu metadata are attached to the parent entryId instead of the new row, and
 * an empty payload writes nothing and returns an empty list.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

public class ParticipantChangedCollector(
    private val payload: EntryPayload.ParticipantChangedPayload,
    private val repository: ConversationEntryRepository2,
    private val entryId: String,
) {

    /**
     * The awaited inserts run one change at a time, in order.
     */
    public suspend fun collect(): List<Long> {
        return payload.entries.map { participantChange ->

            val participantChangedEntryId = repository.db.participantChangedDao()
                .insert(ParticipantChangedEntry2(entryId, participantChange.operation, participantChange.displayName, 0L)).toLong()

            // The participant is saved with the change's displayName in place of its own.
            repository.db.participantsDao()
                .insert(
                    toDatabaseParticipant(participantChange.participant)
                        .copy(displayName = participantChange.displayName)
                )

            // The cross reference ties the id returned by the change-row insert to the
            // participant's subject.
            repository.db.entryParticipantsDao().insert(
                ParticipantCrossRef(
                    entryId = participantChangedEntryId,
                    participantSubject = participantChange.participant.subject
                )
            )
            // This block runs only when the change carries menu metadata; its option items become
            // button-type quick replies.
            participantChange.menuMetadata?.let {
                repository.db.userEntryDao().getTypedQuickReply(
                    EntryReference(entryId)
                )

                repository.db.quickReplyDao().mapSuspendList(
                    toQuickReplies(
                        parentEntryId = entryId,
                        items = it.optionItems,
                        type = ChoicesFormat.ChoicesFormatType.Buttons
                    )
                )
            }

            participantChangedEntryId
        }
    }
}
