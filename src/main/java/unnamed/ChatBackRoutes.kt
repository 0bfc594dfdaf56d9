package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

// The checklist and Tvac destinations from which BackNavigationHandler goes back to the chat feed.
// The messaging graph (ComposeLambda9 kind 2) registers none of them, so back from the screens it
// has pops the back stack.

@Serializable
object ChecklistConversationDetailsComposables : Route

@Serializable
object ChecklistConversationTextEntryViewModel : Route

@Serializable
object TvacLinkViewModel : Route

@Serializable
object TvacConversationViewModel : Route

/** The chat session's state that BackNavigationHandler holds (chosen: not shown in the code). */
typealias ChatSessionState = StateFlow<*>

/** The chat navigation events that BackNavigationHandler holds (chosen: not shown in the code). */
typealias ChatNavigationEvents = SharedFlow<*>
