package unnamed

/** Whether the queried status is enabled (ResponseMapper kind 14 emits it from StatusQueryData). */
data class StatusResponse(
    val isEnabled: Boolean,
)
