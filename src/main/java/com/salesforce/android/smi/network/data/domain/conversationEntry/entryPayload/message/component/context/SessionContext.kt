package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonClass

/**
 * Represents session context information.
 */
public sealed class SessionContext(public val contextType: SessionContextType) {

    /**
     * Contains all session context variables.
     */
    @JsonClass(generateAdapter = true)
    public class SessionContextSet(
            public val contextVariables: List<NamedValue>
    ) : SessionContext(SessionContextType.SessionContextSet)
}
