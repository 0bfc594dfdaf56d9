package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * How the messaging view models share their flows with `stateIn`: started by the first subscriber
 * and stopped a while after the last one leaves, so a screen rotation keeps the upstream running.
 */
object SharingPolicies {
    // chosen: not shown in the code (5 seconds, as AttachmentsViewModel's countState stops)
    val whileSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5000)
}

/** The same policy under the name ConversationViewModel reads it by. */
object SharingStrategies {
    val defaultStrategy: SharingStarted
        get() = SharingPolicies.whileSubscribed
}

/** The same policy under the name PreChatViewModel reads it by. */
val DefaultSharingStarted: SharingStarted
    get() = SharingPolicies.whileSubscribed
