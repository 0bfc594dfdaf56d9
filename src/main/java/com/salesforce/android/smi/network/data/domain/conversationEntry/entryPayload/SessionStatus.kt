package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** The state of a messaging session, as a session-status-changed entry gives it and the entry database stores it (by name). */
enum class SessionStatus {
    New,
    Consent,
    Waiting,
    Active,
    Paused,
    Inactive,
    Ended,
    Error,
}
