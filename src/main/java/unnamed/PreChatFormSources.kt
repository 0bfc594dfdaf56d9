package unnamed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.PreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/*
 * What the pre-chat form (PreChatViewModel) shows, under the names it reads it by: its inputs are
 * the pre-chat fields. For a new conversation or session they come from the deployment's remote
 * configuration (SharedChatViewModel.conversationState()), for the submission receipt from the
 * conversation, which holds the fields that were submitted (conversationEntries()).
 * chosen: not shown in the code (these names appear in no other file; each is read as the pre-chat
 * data its place in the form takes)
 */

/** One input of the pre-chat form. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Input<T> = PreChatField

/** A field of the configuration's pre-chat form. */
typealias OspStatus = PreChatField

/** The configuration's pre-chat form. */
typealias MessagingInfo = PreChatConfiguration

/** Maps the configuration's fields to the inputs the form shows. */
typealias ItemFormMapper = (List<PreChatField>) -> List<PreChatField>

/** Submits the filled-in form's fields. */
typealias PreChatSubmitter = (List<PreChatField>) -> Unit

/** The fields of the configuration's pre-chat form that the user fills in. */
val RemoteConfiguration.statuses: List<OspStatus>
    get() = messagingInfo?.formFields ?: emptyList()

/** The configuration's pre-chat form, if it has one. */
val RemoteConfiguration.messagingInfo: MessagingInfo?
    get() = forms.firstOrNull()

/** The pre-chat fields submitted for the conversation. */
val Conversation.formInputs: List<Input<Any>>
    get() = preChatFields ?: emptyList()
