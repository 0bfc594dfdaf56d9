/*
 * Wraps a conversation entry from the messaging SDK and exposes it again through the same entry
 * interface plus two list interfaces. Most getters forward straight to the wrapped entry. The
 * content type, key id, sender locality and unread flag are computed once in the constructor and
 * kept. The failed check reads the live status each time it is called.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError;
import com.salesforce.android.smi.network.data.domain.participant.Participant;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationEntryModel implements ConversationEntry, KeyedItem, ConversationEntry2 {
    public final ConversationEntry conversationEntry;
    public final String contentType;
    public final String keyId;
    public boolean enabled;
    public final boolean isLocal;
    public final boolean isUnread;

    public ConversationEntryModel(ConversationEntry conversationEntry2) {
        Intrinsics.checkNotNullParameter(conversationEntry2, "conversationEntry");
        this.conversationEntry = conversationEntry2;
        // The content type is the name of the entry type's enum constant; for example, a Message
        // entry gives "Message".
        this.contentType = conversationEntry2.getEntryType().name();
        // The key is the identifier at construction time; getKeyId returns this stored copy and
        // does not read the entry again.
        this.keyId = conversationEntry2.getIdentifier();
        // Enabled starts as true and is the only field that can change.
        this.enabled = true;
        this.isLocal = conversationEntry2.getSender().isLocal();
        // An incoming message that has not been read yet.
        this.isUnread = !this.isLocal
                && conversationEntry2.getStatus() != ConversationEntryStatus.Read
                && conversationEntry2.getEntryType() == ConversationEntryType.Message;
    }

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final UUID getConversationId() {
        return this.conversationEntry.getConversationId();
    }

    @Override
    public final String getEntryId() {
        return this.conversationEntry.getEntryId();
    }

    @Override
    public final ConversationEntryType getEntryType() {
        return this.conversationEntry.getEntryType();
    }

    @Override
    public final NetworkError getError() {
        return this.conversationEntry.getError();
    }

    @Override
    public final String getIdentifier() {
        return this.conversationEntry.getIdentifier();
    }

    @Override
    public final String getKeyId() {
        // Returns the stored copy, whereas getIdentifier reads the wrapped entry each time.
        return this.keyId;
    }

    @Override
    public final EntryPayload getPayload() {
        return this.conversationEntry.getPayload();
    }

    @Override
    public final Participant getSender() {
        return this.conversationEntry.getSender();
    }

    @Override
    public final String getSenderDisplayName() {
        return this.conversationEntry.getSenderDisplayName();
    }

    @Override
    public final ConversationEntryStatus getStatus() {
        return this.conversationEntry.getStatus();
    }

    @Override
    public final long getTimestamp() {
        return this.conversationEntry.getTimestamp();
    }

    /** The wrapped entry, under the name the feed's screens and view models read it by. */
    public final ConversationEntry getEntry() {
        return this.conversationEntry;
    }

    /**
     * The entry could not be sent: its status is one of the failed ones.
     * chosen: not shown in the code (both failed statuses count)
     */
    public final boolean isFailed() {
        // Reads the current status, so unlike isUnread it follows status changes; any status other
        // than Error or PreconditionFailedError, including null, counts as not failed.
        ConversationEntryStatus status = this.conversationEntry.getStatus();
        return status == ConversationEntryStatus.Error || status == ConversationEntryStatus.PreconditionFailedError;
    }
}
