/*
 * Typing-indicator request whose id defaults to a new random UUID string for each instance;
 * @Transient keeps conversationId out of JSON.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypingStartedIndicatorRequest(
    @Transient
    val conversationId: UUID? = null,
    val id: String = UUID.randomUUID().toString(),
    val entryType: EntryType = EntryType.TypingStartedIndicator
) {
    public enum class EntryType {
        TypingIndicator,
        TypingStartedIndicator,
    }
}
