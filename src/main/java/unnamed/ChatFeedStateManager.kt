package unnamed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.logging.Logger

/**
 * Works out the chat screen's state for the chat feed view model (computeChatState): it tells from
 * the remote configuration whether a new conversation needs the pre-chat form first, and logs each
 * step. [kind] is the tag the view model builds it with (17).
 */
class ChatFeedStateManager(val kind: Int) {
    // chosen: not shown in the code (the logger's name)
    val logger: Logger = Logger.getLogger("ChatFeedStateManager")

    /** The configuration's pre-chat form has fields for the user to fill in. */
    fun shouldShowPreChat(configuration: RemoteConfiguration): Boolean =
        configuration.forms.firstOrNull()?.formFields?.isNotEmpty() ?: false

    /** The configuration's pre-chat form has only hidden fields (RemoteConfiguration says when). */
    fun isOnlyHiddenPreChatEnabled(configuration: RemoteConfiguration): Boolean =
        configuration.isOnlyHiddenPreChatEnabled()
}
