/*
 * Turns messaging SDK conversation entries into what the conversation UI shows. toEntryItem picks
 * a model wrapper from the payload type and, for messages, the sender role. displayText pulls one
 * readable string out of a message's content format. resolveEntryStatusText builds an entry's
 * status line, a main text plus an optional wait text, and reuses displayText for ordinary
 * messages. It reads string resources for forms, participant changes, routing and unknown entries,
 * so it and its wrappers must run inside a Compose composition; the ConversationEntryUtils object
 * only forwards to these extensions and holds no state.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.mobile.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import androidx.compose.ui.res.stringResource

/**
 * Utilities for working with SMI Conversation Entries.
 */

// -------------------------------------------------------------
// Entry mapping
// -------------------------------------------------------------
fun ConversationEntry.toEntryItem(): ConversationEntryModel {
    // The when has no else branch, so it must name every payload type; a new payload subtype has
    // to be placed here before this compiles.
    return when (val payload = payload) {
        is EntryPayload.StreamingTokenPayload -> AgentEntryItem(this)
        is EntryPayload.MessagePayload,
        is EntryPayload.UnknownEntryPayload -> when (sender.roleType) {
            // Message and unknown payloads are split by sender role, so an end-user message gets
            // the same wrapper as agent and chatbot messages.
            ParticipantRoleType.EndUser,
            ParticipantRoleType.Agent,
            ParticipantRoleType.Chatbot -> AgentEntryItem(this)
            // Router and supervisor messages share the wrapper used for the delivery, typing and
            // queue events listed below.
            ParticipantRoleType.Router, ParticipantRoleType.Supervisor -> SupervisorEntryItem(this)
            // System-sent messages get the same wrapper as session, participant and routing-result
            // events.
            ParticipantRoleType.System -> SystemEntryItem(this)
            else -> {
                // Any role not named above falls back to the agent wrapper rather than failing.
                AgentEntryItem(this)
            }
        }
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.RoutingWorkResultPayload,
        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        is EntryPayload.ProgressIndicatorPayload,
        is EntryPayload.MessageUpdatedPayload,
        is EntryPayload.CloseConversationPayload,
        is EntryPayload.QueuePositionPayload,
        is EntryPayload.SessionContextPayload -> SupervisorEntryItem(this)
        is EntryPayload.SessionStatusChangedPayload,
        is EntryPayload.ParticipantChangedPayload,
        is EntryPayload.RoutingResultPayload -> SystemEntryItem(this)
    }
}

/**
 * A display name that is empty or only whitespace falls back to the role enum's name, e.g.
 * "Agent".
 */
val ConversationEntry.senderLabel: String
    get() = if (senderDisplayName.isBlank()) sender.roleType.name else senderDisplayName

/**
 * Null when the entry carries no message; otherwise the message's content format.
 */
val ConversationEntry.messageFormat: MessageFormat?
    get() = getMessage()?.content

/**
 * Non-message payloads and a null message or content all yield null, as does text that ends up
 * blank.
 */
val ConversationEntryModel.displayText: String?
    get() {
        // The cast makes any payload other than MessagePayload give null content, which lands in
        // the null branch at the bottom of this when.
        val text = when (val content = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is ChoicesFormat.CarouselFormat -> content.items.firstOrNull()?.titleItem?.title
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is ChoicesFormat.ExperienceTypeFormat -> content.message
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.firstOrNull()?.title
            is FormFormat.InputsFormat -> content.message.title
            is StaticContentFormat.CancelActionFormat -> content.inReplyToMessageId
            is StaticContentFormat.ErrorMessageFormat -> content.title
            is StaticContentFormat.RichLinkFormat -> content.linkItem.titleItem.title
            is StaticContentFormat.TextFormat -> content.text
            is StaticContentFormat.WebViewFormat -> content.title.title
            is StaticContentFormat.AttachmentsFormat -> content.text ?: content.attachments.firstOrNull()?.name
            is StaticContentFormat.ExperienceTypeFormat -> content.message
            is FormResponseFormat.InputsFormResponseFormat,
            is FormResponseFormat.ResultFormResponseFormat,
            is ChoicesResponseFormat.ExperienceTypeFormat,
            is FormFormat.ExperienceTypeFormat,
            is FormResponseFormat.ExperienceTypeResponseFormat,
            null -> null
        }

        // A whitespace-only title or text is treated as missing, so callers get either null or
        // visible text.
        return text?.takeIf { it.isNotBlank() }
    }

/**
 * Thin composable entry point that adds no logic of its own.
 */
@Composable
fun ConversationEntryModel.getEntryStatusText(): EntryStatusText? {
    // Delegates directly, so both names always return the same result.
    return resolveEntryStatusText()
}

/**
 * Returns null when nothing should be shown; otherwise the first argument of EntryStatusText is
 * the main line and the second is an optional wait text.
 */
@Composable
fun ConversationEntryModel.resolveEntryStatusText(): EntryStatusText? {
    // Exhaustive over payload types, with no else; delivery, typing, streaming, session and queue
    // events never produce a status line.
    return when (val payload = entry.payload) {
        is EntryPayload.ProgressIndicatorPayload,
        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.RoutingWorkResultPayload,
        is EntryPayload.StreamingTokenPayload,
        is EntryPayload.MessageUpdatedPayload,
        is EntryPayload.CloseConversationPayload,
        is EntryPayload.SessionStatusChangedPayload,
        is EntryPayload.QueuePositionPayload,
        is EntryPayload.SessionContextPayload -> null
        is EntryPayload.MessagePayload -> {
            // Most formats reuse displayText, so their status is null whenever displayText is null
            // or blank; form responses are instead described by submission state or result.
            val text = when (val content = payload.abstractMessage?.content) {
                is StaticContentFormat.TextFormat,
                is StaticContentFormat.AttachmentsFormat,
                is StaticContentFormat.ExperienceTypeFormat,
                is StaticContentFormat.ErrorMessageFormat,
                is ChoicesFormat.DisplayableOptionsFormat,
                is ChoicesFormat.ExperienceTypeFormat,
                is ChoicesFormat.QuickRepliesFormat,
                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
                is ChoicesResponseFormat.ExperienceTypeFormat,
                is StaticContentFormat.CancelActionFormat,
                is FormFormat.InputsFormat,
                is StaticContentFormat.RichLinkFormat,
                is StaticContentFormat.WebViewFormat,
                is ChoicesFormat.CarouselFormat -> displayText
                is FormResponseFormat.InputsFormResponseFormat -> {
                    // A submitted form shows the error text only when the entry status is Error;
                    // every other status, including sent ones, shows the submitting text.
                    when (entry.status) {
                        ConversationEntryStatus.Error -> stringResource(R.string.smi_form_message_result_error)
                        else -> stringResource(R.string.smi_form_message_result_submitting)
                    }
                }
                is FormResponseFormat.ResultFormResponseFormat -> when (content.result) {
                    is FormResult.FormErrorResult -> stringResource(R.string.smi_form_message_result_error)
                    is FormResult.FormRecordsResult -> stringResource(R.string.smi_form_message_result_success)
                }
                is FormResponseFormat.ExperienceTypeResponseFormat,
                is FormFormat.ExperienceTypeFormat,
                null -> null
            }
            // Only the main text is set for messages; the wait slot stays null.
            if (text != null) {
                EntryStatusText(text, null)
            } else {
                null
            }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Only the first changed participant is described; an empty list, or a first item of
            // another type, gives no status line.
            val text = when (payload.entries.firstOrNull()) {
                is ParticipantChangedEntry -> {
                    // Re-reads the same first element and casts it, which the is-check on the
                    // previous line guarantees will succeed.
                    val entry = payload.entries.firstOrNull() as ParticipantChangedEntry
                    when (entry.operation) {
                        // Add means joined; any other operation is shown as left, with the
                        // participant's display name filled into the string.
                        ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, entry.displayName)
                        else -> stringResource(R.string.smi_participant_changed_left, entry.displayName)
                    }
                }
                else -> null
            }
            // Returns from the function directly instead of yielding a value to the outer when;
            // the result is the same.
            return if (text != null) {
                EntryStatusText(text, null)
            } else {
                null
            }
        }
        is EntryPayload.RoutingResultPayload -> {
            when (payload.routingType) {
                // Conference routing never produces a status line, whatever its failure type.
                RoutingType.Conference -> null
                else -> {
                    // These three failure types are all shown as a routing failure.
                    val failureTypes = listOf(
                        RoutingFailureType.SubmissionError,
                        RoutingFailureType.RoutingError,
                        RoutingFailureType.Cancelled,
                    )
                    // A failure type outside both lists gives null.
                    when (payload.failureType) {
                        in failureTypes -> EntryStatusText(
                            payload.failureReason?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.smi_routing_failure_event_text),
                            null
                        )
                        in listOf(RoutingFailureType.None, RoutingFailureType.Unknown) -> {
                            // Wait time is shown only when the payload flags it as available and
                            // the seconds value is present; otherwise waitText stays null.
                            val waitSeconds = payload.estimatedWaitTime?.estimatedWaitTimeInSeconds
                            val waitText = when {
                                payload.isEwtAvailable && waitSeconds != null -> {
                                    val secs = waitSeconds.toInt()
                                    when {
                                        // Anything up to 60 seconds, including zero, uses the
                                        // short-wait string instead of a minute count.
                                        secs <= 60 -> stringResource(R.string.smi_routing_wait_resolved_short)
                                        else -> {
                                            // Rounds up to whole minutes, e.g. 61 s gives
                                            // ceil(1.017) = 2 and 120 s gives 2.
                                            val num = ceil(secs.toDouble() / 60.toDouble()).toInt()
                                            stringResource(R.string.smi_routing_wait_resolved_minutes, num.toString())
                                        }
                                    }
                                }
                                else -> null
                            }
                            // Initial and Transfer are the only routing types shown here; any
                            // other type gives null.
                            when (payload.routingType) {
                                RoutingType.Initial -> when {
                                    // An initial routing entry without a usable wait time shows
                                    // nothing at all, not just the agent text.
                                    waitText != null -> EntryStatusText(
                                        stringResource(R.string.smi_routing_initial_agent),
                                        waitText
                                    )
                                    else -> null
                                }
                                // A transfer always shows its requested-at text, with the wait
                                // line added only when waitText is non-null.
                                RoutingType.Transfer -> {
                                    // Date(long) reads the timestamp as epoch milliseconds, and
                                    // the pattern gives 12-hour time with a marker, e.g. 14:05
                                    // becomes "02:05 PM" in an English locale.
                                    val date = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(entry.timestamp))
                                    val text = stringResource(R.string.smi_transfer_requested_event_text, date)
                                    EntryStatusText(
                                        text,
                                        waitText
                                    )
                                }
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
            }
        }
        is EntryPayload.UnknownEntryPayload -> EntryStatusText(
            stringResource(R.string.smi_unknown_entry_message),
            null
        )
    }
}

/**
 * The helpers above in the call form the conversation screens use (ConversationEntryUtils.getX(entry),
 * the names of the file's JVM methods).
 */
object ConversationEntryUtils {
    /**
     * Null when the entry has no message.
     */
    fun getMessageFormat(entry: ConversationEntry): MessageFormat? = entry.messageFormat

    /**
     * Falls back to the role name when the display name is blank.
     */
    fun getSenderLabel(entry: ConversationEntry): String = entry.senderLabel

    /**
     * Takes the wrapping model, not the raw entry, because displayText reads the model's entry.
     */
    fun getDisplayText(entry: ConversationEntryModel): String? = entry.displayText

    /**
     * Must be called from a composable, because the result is built with stringResource.
     */
    @Composable
    fun getEntryStatusText(entry: ConversationEntryModel): EntryStatusText? = entry.getEntryStatusText()

    /**
     * Same result as getEntryStatusText; both end in the same extension.
     */
    @Composable
    fun resolveEntryStatusText(entry: ConversationEntryModel): EntryStatusText? = entry.resolveEntryStatusText()
}
