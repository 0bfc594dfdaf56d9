/*
 * Builds the chat screen's state from the remote configuration, the conversation, paging state and
 * the pre-chat submission status, mostly exposed as flows shared while subscribed. Two private
 * MutableStateFlows, remote configuration and fallback message, are filled by coroutines launched
 * in viewModelScope at construction, so they start work before any screen collects. screenState
 * combines five flows into one ChatState and hands states to executeLoadingAction, which
 * navigates, creates the conversation, submits pre-chat or starts a timeout. setStatus writes one
 * of those five inputs, so it steers the next state; handleConversationResult keeps the newest
 * entry for lastEntryFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger
import androidx.paging.LoadState
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Initial unread count shown before the conversation flow yields a value.
 */
private const val DEFAULT_FLAG = 0

class ChatFeedViewModel(
  val globalState: GlobalState,
) : BaseViewModel(), SharedChatViewModel, ConversationFlowOwner, RemoteConfigOwner, SharedViewModel {
  private val coreClient: CoreClient = globalState.coreClient
  val conversationClient: ChatSession = globalState.conversationClient
  /**
   * The same manager is given both to the screen state combiner and to the StateActionFlow, so
   * both work against one instance.
   */
  private val chatFeedStateManager = ChatFeedStateManager(17)
  /**
   * Source of the sending and error flows behind loadingIndicatorFlow and errorIndicatorFlow.
   */
  private val progressIndicatorManager = ProgressIndicatorManager(conversationClient)
  val logger = Logger.getLogger("ox3")
  /**
   * Read once at construction; later changes to the lifecycle owner's flag are not seen here.
   */
  private val debugEnabled = globalState.lifecycleOwner.debugEnabled

  /**
   * Construction time in milliseconds, handed to SessionConnectedTask for connectedFlow.
   */
  private val startTime = Date().time

  /** Pre-Chat View State */
  // Filled by a coroutine that collects the remote configuration flow as soon as the view model exists
  private val remoteConfigState = MutableStateFlow<Result<RemoteConfiguration>>(Result.Loading).also { state ->
    viewModelScope.launch(
      block = FlowCollectTask(FlowFromBlock(RemoteConfigurationTask(coreClient, null)), state, null, 26),
    )
  }
  /**
   * Subscribers see Result.Loading until a value arrives, while the underlying state keeps being
   * filled even with no subscribers.
   */
  override val remoteConfigFlow = remoteConfigState.stateIn(
    viewModelScope,
    SharingPolicies.whileSubscribed,
    Result.Loading,
  )

  /** Chat View State */
  private val preChatSubmissionStatus = MutableStateFlow(PreChatSubmissionStatus.Unsubmitted)

  // Derived from the remote configuration and kept up to date by its own collector
  private val fallbackMessageState = MutableStateFlow(null).also { state ->
    viewModelScope.launch(
      block = FlowCollectTask(
        TransformedFlow(TransformedFlow(TransformedFlow(PagingFlowWrapper(remoteConfigFlow, 0), 7), 6), 8),
        state,
        null,
        26,
      ),
    )
  }
  val fallbackMessageFlow = fallbackMessageState.asStateFlow()

  /**
   * Shared as Result.Loading until the conversation client emits; entriesFlow and screenState both
   * read this shared copy.
   */
  override val conversationFlow = conversationClient.conversationFlow.stateIn(
    viewModelScope,
    SharingPolicies.whileSubscribed,
    Result.Loading,
  )
  /**
   * Starts with both load states not loading and end of pagination not reached, and a null third
   * value.
   */
  private val pagingState = MutableStateFlow(ChatFeedPagingState(LoadState.NotLoading(false), LoadState.NotLoading(false), null))
  internal val pagingStateFlow = pagingState.asStateFlow()

  val connectionStatusFlow =
    ConnectionMonitor(viewModelScope, (coreClient as InternalCoreClient).k).state.stateIn(
      viewModelScope,
      SharingPolicies.whileSubscribed,
      ConnectionState.None,
    )

  /**
   * Starts as true, so the screen counts as connected until the task emits otherwise.
   */
  val connectedFlow =
    FlowFromBlock(SessionConnectedTask(coreClient, startTime, null, 0)).stateIn(
      viewModelScope,
      SharingPolicies.whileSubscribed,
      true,
    )

  /**
   * Combines the sending flow with paging state; null until a combined value arrives.
   */
  val loadingIndicatorFlow =
    PairedFlow(progressIndicatorManager.sendingFlow, pagingStateFlow, IndicatorCombiner(this, null, 1), 1).stateIn(
      viewModelScope,
      SharingPolicies.whileSubscribed,
      null,
    )

  val errorIndicatorFlow =
    PairedFlow(progressIndicatorManager.errorFlow, pagingStateFlow, IndicatorCombiner(this, null, 0), 1).stateIn(
      viewModelScope,
      SharingPolicies.whileSubscribed,
      null,
    )

  /**
   * Unlike its neighbours it is not passed through stateIn, so it offers no current value and no
   * initial one.
   */
  val entriesFlow = PairedFlow(
    TransformedFlow(
      MappedFlow(
        FlowFromBlock(
          ConversationEntriesTask(conversationClient.entryRepository, conversationClient.conversationId, null),
        ),
        1,
      ),
      10,
    ),
    conversationFlow,
    EntriesMergeTask(conversationClient, null, 4),
    1,
  )

  /**
   * Reads conversationClient.conversationFlow directly rather than the shared conversationFlow,
   * and shows DEFAULT_FLAG, 0, until a value arrives.
   */
  val unreadCountFlow =
    DerivedFlow(conversationClient.conversationFlow, 17).stateIn(
      viewModelScope,
      SharingPolicies.whileSubscribed,
      DEFAULT_FLAG,
    )

  val pagingFlowWrapper =
    PagingFlowWrapper(pagingStateFlow, 1)

  /**
   * distinctUntilChanged keeps a combined state equal to the previous one from reaching
   * StateActionFlow again; the screen starts at ChatState.Loading.
   */
  val screenState = StateActionFlow(
    CombineArrayFlow(
      21,
      arrayOf(
        remoteConfigFlow,
        fallbackMessageFlow,
        conversationFlow,
        preChatSubmissionStatus.asStateFlow(),
        pagingStateFlow,
      ),
      ChatStateCombiner(chatFeedStateManager, null),
    ).distinctUntilChanged(),
    chatFeedStateManager,
    this::executeLoadingAction,
    3,
  ).stateIn(
    viewModelScope,
    SharingPolicies.whileSubscribed,
    ChatState.Loading,
  )

  /**
   * Holds the newest entry seen by handleConversationResult, or null before the first.
   */
  private val lastEntryState = MutableStateFlow<ChatFeedEntry?>(null)
  val lastEntryFlow = lastEntryState.asStateFlow()

  /**
   * Changing this status changes one input of screenState, so a new ChatState can follow.
   */
  override fun setStatus(status: PreChatSubmissionStatus) {
    preChatSubmissionStatus.value = status
  }

  /**
   * Loading and error results are dropped; only successful configurations are passed on.
   */
  override fun conversationState(): Flow<RemoteConfiguration> =
    remoteConfigFlow.filterIsInstance<Result.Success<RemoteConfiguration>>().map { it.data }

  /**
   * Drops non-success results and successes whose conversation is null.
   */
  override fun conversationEntries(): Flow<Conversation> =
    conversationFlow.mapNotNull { (it as? Result.Success<Conversation?>)?.data }

  /**
   * Returns null when the result yields no data, otherwise Unit. An entry replaces the stored one
   * only if none is stored or its timestamp is strictly later: with 100 stored, an entry at 100 is
   * ignored and one at 101 is kept.
   */
  fun handleConversationResult(result: Result<ConversationEntry>): Unit? {
    return result.getData()?.let { entry ->
      val last = lastEntryState.value?.timestamp
      when {
        last == null -> {
          lastEntryState.value = entry.toEntryItem()
        }
        entry.timestamp > last -> {
          lastEntryState.value = entry.toEntryItem()
        }
      }
      Unit
    }
  }

  suspend fun executeLoadingAction(state: ChatState) {
    logger.log(Level.INFO, "ExecuteLoadingAction for state: ${state.name}")
    // The states are ChatScreenState's (computeChatState's): pre-chat opens the form, a submitted
    // pre-chat creates the conversation, a submitted mid-session pre-chat is sent on.
    // chosen: not shown in the code (the two states below: the open feed resets the pre-chat status,
    // so a later failed entry asks for pre-chat again; loading starts the timeout)
    when (state) {
      // Navigates through handleExit to mode selection for starting a conversation.
      ChatState.PreChat -> {
        val handleExit = globalState.handleExit
        handleExit.navigate(
          ModeSelection(PreChatMode.ConversationStart),
          navOptions(NavigationOptionsBlock(handleExit, false, 1)),
        )
      }
      ChatState.ChatFeed -> {
        setStatus(PreChatSubmissionStatus.Unsubmitted)
      }
      // The timeout runs in its own coroutine, so this call returns without waiting for it.
      ChatState.Loading -> {
        viewModelScope.launch(block = InitializingTimeoutTask(this, null, 0))
      }
      // Does nothing while the configuration is still loading or has failed.
      ChatState.PreChatSubmitted -> {
        (remoteConfigFlow.value as? Result.Success<RemoteConfiguration>)?.data?.let {
          // The flag is true only when debugging is on and no sent entry failed for want of pre-chat.
          conversationClient.createConversation(it, debugEnabled && pagingState.value.findFailedItem() == null)
        }
      }
      ChatState.MidSessionPreChatSubmitted -> {
        val preChatFields = pagingState.value.findFailedItem()
        // Submits only when the configuration has loaded and an entry failed for want of pre-chat. Otherwise
        // result is null and nothing is logged.
        val result = remoteConfigFlow.value.let { remoteConfig ->
          if (remoteConfig is Result.Success && preChatFields != null) {
            conversationClient.submitPreChat(preChatFields, remoteConfig.data)
          } else {
            null
          }
        }

        result?.let {
          // The result's class simple name, so an error with message timeout logs
          // Error<ConversationEntry>: timeout.
          val entryId = it.javaClass.simpleName
          // Empty for any result that is not an error.
          val errorSuffix = (it as? Result.Error)?.let { e -> ": ${e.exception.message}" } ?: ""
          logger.log(Level.INFO, "$entryId<ConversationEntry>$errorSuffix")
        }
      }
      else -> {}
    }
    // Logged even when no branch matched, but skipped if a branch throws.
    logger.log(Level.INFO, "ExecuteLoadingAction complete for state: ${state.name}")
  }
}
