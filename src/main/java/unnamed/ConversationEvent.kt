package unnamed

/** An event the conversations screen's view model sends on its event channel: REFRESH asks for the list to reload. */
enum class ConversationEvent {
    REFRESH,
}
