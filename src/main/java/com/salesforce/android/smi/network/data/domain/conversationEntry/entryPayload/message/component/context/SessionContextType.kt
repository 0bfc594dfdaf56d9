package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonClass

/**
 * Represents the type of the session context.
 */
@JsonClass(generateAdapter = false)
public enum class SessionContextType {
    /**
     * Includes all session context variable elements.
     */
    SessionContextSet,
}
