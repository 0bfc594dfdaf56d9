package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

suspend fun ConversationsViewModel.openContactTourOperator(deeplinkUrl: String) {
  eventChannel.send(OpenThreadInWebView(deeplinkUrl, Screen.ContactTourOperator))
}

suspend fun ConversationsViewModel.conversationDeeplink(deeplinkUrl: String) {
  // The flag is checked only after a 50 ms delay.
  CoroutineDelays.delayMillis(50)
  if (isFeatureEnabled(FeatureFlag.NativeConversation, assignmentsUseCase)) {
    // The thread key is the last path segment that is not "contactTourOperator"
    val threadKey: String? = try {
      // For "/a/b/contactTourOperator" this gives "b"; with no other segment the key is null and
      // nothing is sent.
      Uri.parse(deeplinkUrl).pathSegments.findLast { segment ->
        segment != "contactTourOperator"
      }
    } catch (e: Throwable) {
      ErrorLogger.log("MessageListViewModel", e)
      null
    }
    if (threadKey != null) {
      sendMessage(null, threadKey)
    }
  } else {
    // Without the flag, the link opens in a web view instead of a native thread.
    val openInWebView: suspend CoroutineScope.() -> Unit = { openContactTourOperator(deeplinkUrl) }
    CoroutineLauncher.launch(this.viewModelScope, null, null, openInWebView, 3)
  }
}

/**
 * The coroutine body ConversationsViewModel launches for a "messagingUrl" argument (kind 1, the one
 * kind it builds): the conversation deep link.
 */
class ConversationDeeplinkLambda(
  val owner: ConversationsViewModel,
  val deeplinkUrl: String,
  continuation: Any?,
  val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.conversationDeeplink(deeplinkUrl)
  }
}
