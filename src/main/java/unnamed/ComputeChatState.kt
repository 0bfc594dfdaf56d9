/*
 * Decides which chat screen to show from the remote configuration result, an optional fallback
 * message, the conversation lookup, the pre-chat state and the feed paging state. It logs both
 * results, then picks a base state by testing conditions in a fixed order where the first match
 * wins. Finally it may replace a ChatFeed result with Loading or a mid-session pre-chat state
 * based on paging. As an extension on ChatFeedStateManager, it reads that manager's logger and
 * pre-chat helpers.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.logging.Level
import java.util.logging.Logger
import androidx.paging.LoadState as PagingLoadState

internal fun ChatFeedStateManager.computeChatState(
    remoteConfigResult: Result<RemoteConfiguration>,
    fallbackMessage: String?,
    conversationResult: Result<Conversation?>,
    preChatState: PreChatState,
    sessionState: ChatFeedPagingState
): ChatScreenState {
    val sdkLogger = logger as Logger
    // Each log line names the result's class and, for an Error, appends the exception message.
    sdkLogger.log(Level.INFO, "${remoteConfigResult::class.java.simpleName}<RemoteConfiguration>${(remoteConfigResult as? Result.Error)?.let { ": ${it.exception.message}" }.orEmpty()}")
    sdkLogger.log(Level.INFO, "${conversationResult::class.java.simpleName}<Conversation>${(conversationResult as? Result.Error)?.let { ": ${it.exception.message}" }.orEmpty()}")

    // Order matters: the loading checks come before the fallback message, so a loading
    // configuration yields Loading even when a fallback message is set.
    val computedState = when {
        remoteConfigResult is Result.Loading -> {
            sdkLogger.log(Level.INFO, "Remote Configuration loading")
            ChatScreenState.Loading
        }
        conversationResult is Result.Loading -> {
            sdkLogger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
            ChatScreenState.Loading
        }
        fallbackMessage != null -> {
            sdkLogger.log(Level.INFO, "FallbackMessage is enabled $fallbackMessage")
            ChatScreenState.FallbackMessage
        }
        // Reached only with no fallback message; a missing or failed configuration still opens the
        // feed rather than pre-chat.
        remoteConfigResult is Result.Empty || remoteConfigResult is Result.Error -> {
            sdkLogger.log(Level.INFO, "Remote Configuration missing or failed")
            ChatScreenState.ChatFeed
        }
        // A closed conversation must be tested before the general Success case, which would
        // otherwise map it to ChatFeed; Success with null data is not Closed and falls to the next
        // branch.
        conversationResult is Result.Success && conversationResult.data?.status == ConversationStatus.Closed -> {
            sdkLogger.log(Level.INFO, "Conversation closed. Proceed to the chat feed and disable the input.")
            ChatScreenState.Closed
        }
        conversationResult is Result.Success -> {
            sdkLogger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
            ChatScreenState.ChatFeed
        }
        // The pre-chat branches are reached only when the conversation result is neither Loading
        // nor Success. Enabled terms and conditions alone are enough to show PreChat.
        preChatState == PreChatState.Unsubmitted && remoteConfigResult is Result.Success && ((remoteConfigResult.data.termsAndConditions?.isTermsAndConditionsEnabled ?: false) || shouldShowPreChat(
            remoteConfigResult.data)) -> {
            sdkLogger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
            ChatScreenState.PreChat
        }
        preChatState == PreChatState.Unsubmitted && remoteConfigResult is Result.Success && isOnlyHiddenPreChatEnabled(
            remoteConfigResult.data) -> {
            sdkLogger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
            ChatScreenState.PreChatSubmitted
        }
        preChatState == PreChatState.Submitted && remoteConfigResult is Result.Success -> {
            sdkLogger.log(
                Level.INFO,
                "Pre-Chat was submitted and no existing conversation found."
            )
            ChatScreenState.PreChatSubmitted
        }
        else -> {
            sdkLogger.log(Level.INFO, "Otherwise, open chat feed")
            ChatScreenState.ChatFeed
        }
    }

    sdkLogger.log(Level.INFO, "Post computeState $computedState")

    // This second pass rewrites only ChatFeed. For example, ChatFeed with a Loading paging refresh
    // becomes Loading, and ChatFeed with a failed item and a Submitted pre-chat becomes
    // MidSessionPreChatSubmitted.
    return when {
        computedState == ChatScreenState.ChatFeed && sessionState.refreshState == PagingLoadState.Loading -> {
            sdkLogger.log(Level.INFO, "Launching ChatFeed. Paging refresh state loading")
            ChatScreenState.Loading
        }
        computedState == ChatScreenState.ChatFeed && sessionState.findFailedItem() != null && preChatState == PreChatState.Submitted -> {
            sdkLogger.log(Level.INFO, "Mid-session pre-chat submitted")
            ChatScreenState.MidSessionPreChatSubmitted
        }
        computedState == ChatScreenState.ChatFeed && sessionState.findFailedItem() != null && preChatState == PreChatState.Unsubmitted -> {
            sdkLogger.log(Level.INFO, "Mid-session pre-chat required")
            ChatScreenState.MidSessionPreChatRequired
        }
        else -> computedState
    }
}
