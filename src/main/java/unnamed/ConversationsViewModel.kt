/*
 * Holds the conversation list screen's state in uiState. Only a LoadedState20 value is ever read
 * or rewritten here. Construction takes a one-time messagingUrl out of the saved state and then
 * starts the collector lambda. Refreshes, deep links and sends all run as lambda objects launched
 * on viewModelScope through the private launch helper. buildConversationsState turns a fetched
 * list into view data, dropping repeated conversation references and recording whether the network
 * is off.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import com.velvizo.android.viatorql.dtos.conversations.Conversation
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ConversationsViewModel(
    val getConversationsUseCase: GetConversationsUseCase,
    val unreadConversationCountUseCase: TrackingUseCase,
    val trackingUseCase: TrackingUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val dispatchers: DispatchersProvider,
    val assignmentsUseCase: AssignmentsUseCase,
    state: SavedStateHandle,
) :
    ViewModel() {
    /**
     * Every state other than LoadedState20 counts as having no list: conversationCount gives 0,
     * currentConversations gives null and onNetworkStateChanged changes nothing.
     */
    val uiState = MutableStateFlow<ConversationListState>(InitialConversationsState)

    /**
     * A capacity of 0 makes this a rendezvous channel, so each send suspends until a collector
     * receives the event.
     */
    val eventChannel = Channel<Any?>(0)

    val eventFlow = eventChannel

    var isInitialLoad = true

    /** The unread conversations count, as SuspendActionLambda6 (variant 2) collects it. */
    var unreadMessageCount: Any? = null

    /**
     * The network state, as SuspendActionLambda6 (variant 0) collects it: a loaded list shows
     * whether the device is offline.
     */
    fun onNetworkStateChanged(isConnected: Boolean) {
        // A network change while no list is loaded is dropped, and only the offline flag of the
        // loaded data is replaced; for example, isConnected false gives isOffline true.
        val state = uiState.value as? LoadedState20 ?: return
        uiState.value = LoadedState20(state.data.copy(isOffline = !isConnected))
    }

    companion object {

        @JvmStatic
        fun refreshConversations(
            viewModel: ConversationsViewModel,
            isAfter: Boolean,
            flags: Int,
        ) {
            // Each set bit in flags makes the matching argument take its default
            val after = if ((flags and 1) != 0) false else isAfter
            val setLoading = (flags and 4) == 0
            // Bit 2 derives a limit from the loaded count by integer division: 35 conversations
            // give 3, while fewer than 10, or no loaded list, give 0.
            val limitValue = if ((flags and 2) != 0) viewModel.conversationCount() / 10 else 0
            // Replacing needs a nonzero limit and a refresh that is not after; for example, flags
            // 3 forces after to false, so 35 loaded conversations give limit 3 and isReplacing
            // true.
            val isReplacing = limitValue != 0 && !after
            viewModel.viewModelScope.launch(body = ConversationsRefreshLambda(viewModel, limitValue, isReplacing, setLoading, after, null))
        }
    }

    init {
        val messagingUrl = state.get<String>("messagingUrl")
        // Taken out of the saved state, so a restored screen does not open the link again.
        state.remove<String>("messagingUrl")
        // The key is removed even when the value is null or blank, and such a value launches no
        // deep-link coroutine.
        if (!messagingUrl.isNullOrBlank()) {
            viewModelScope.launch(body = ConversationDeeplinkLambda(
                this,
                messagingUrl,
                null,
                1,
            )
            )
        }

        // Launched on every construction, after any deep-link coroutine has been launched.
        viewModelScope.launch(body = SuspendActionLambda6(
            this,
            null,
            0,
        )
        )
    }

    /**
     * Keeps the first conversation for each conversationReference, counting null as one reference,
     * in input order; for example, references a, b, a give two items. The offline flag reflects
     * networkStateUseCase at call time, and the load state is set to IDLE.
     */
    fun buildConversationsState(conversations: List<Conversation>): ConversationListViewData {
        val offline = !networkStateUseCase.isEnabled()
        val seenRefs = HashSet<String?>()
        val conversationIds = ArrayList<Conversation>()
        for (conversation in conversations) {
            // HashSet.add returns false for a reference already seen, so later duplicates are
            // skipped.
            if (!seenRefs.add(conversation.conversationReference)) continue
            conversationIds.add(conversation)
        }
        val vms = conversationIds.map { conv -> ConversationItemMapper.map(conv) }
        return ConversationListViewData(
            vms,
            offline,
            LoadState2.IDLE,
            ConditionalRefreshAction(this, 0),
        )
    }

    /**
     * Returns 0 when no list is loaded, which also makes the limit of a flag-2 refresh 0.
     */
    fun conversationCount(): Int {
        val state = this.uiState.value as? LoadedState20
        return state?.data?.conversations?.size ?: 0
    }

    fun currentConversations(): ConversationListViewData? {
        val state = this.uiState.value as? LoadedState20
        return state?.data
    }

    /**
     * Either argument may be null; both are passed unchanged to SuspendStateMachine5.
     */
    fun sendMessage(content: String?, mediaUri: String?) {
        viewModelScope.launch(body = SuspendStateMachine5(
            this,
            content,
            mediaUri,
            null,
            24,
        )
        )
    }
}

/** The coroutine bodies above are suspend lambda objects, launched as CoroutineLauncher launches them. */
private fun CoroutineScope.launch(body: Any): Job = CoroutineLauncher.launch(this, body)
