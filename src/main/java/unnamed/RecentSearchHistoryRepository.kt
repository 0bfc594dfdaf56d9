package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The queries searched in the conversation, oldest first: EntryOptionHandler adds a query to
 * [stateFlow] when a result is opened, and ConversationViewModel shows [recentSearches].
 * chosen: not shown in the code (kept in memory for the app's life: no file shows it stored)
 */
class RecentSearchHistoryRepository private constructor() {
    val stateFlow = MutableStateFlow<List<String>>(emptyList())

    val recentSearches: StateFlow<List<String>> = stateFlow.asStateFlow()

    /** Hands out the one repository of the app; the argument is the key callers pass (Unit). */
    class InstanceHolder {
        private val instance by lazy { RecentSearchHistoryRepository() }

        fun getInstance(key: Any?): Any = instance
    }

    companion object {
        val instanceHolder = InstanceHolder()
    }
}
