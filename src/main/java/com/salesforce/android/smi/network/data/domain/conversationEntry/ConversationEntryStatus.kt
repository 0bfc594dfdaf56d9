package com.salesforce.android.smi.network.data.domain.conversationEntry

/**
 * How far an entry the user sent has got: sending, sent, delivered, read, or failed. The entry
 * database stores it as [value] and reads it back with [fromValue].
 */
enum class ConversationEntryStatus(val value: Int) {
    Sending(0),
    Sent(1),
    Delivered(2),
    Read(3),
    Error(4),
    PreconditionFailedError(5);

    companion object {
        /** The status stored as [value]; throws for a value no status has. */
        fun fromValue(value: Int): ConversationEntryStatus = entries.first { it.value == value }
    }
}
