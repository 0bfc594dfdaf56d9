/*
 * Turns one conversation entry into UI. RenderEntry announces the entry's status text for
 * accessibility, then hands the entry to RenderPayload with a lambda that wraps each produced
 * fragment in EntryContentContainer. RenderPayload branches on the payload type. For most kinds it
 * passes a fragment to that lambda, so the caller decides the framing. A session status change is
 * drawn directly, outside the lambda. An unmatched payload or message format renders nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

@Composable
fun RenderEntry(entry: ConversationEntryData) {
    val view = LocalView.current
    val statusText = ConversationEntryUtils.getEntryStatusText(entry)
    // Keyed on statusText, the announcement runs on first composition and then only when the text
    // changes, not on every recomposition.
    LaunchedEffect(statusText) {
        view.announceForAccessibility(statusText)
    }
    RenderPayload(entry) { content ->
        EntryContentContainer(entry, content)
    }
}

@Composable
fun RenderPayload(entry: ConversationEntryData, content: @Composable (@Composable () -> Unit) -> Unit) {
    when (val payload = entry.entry.payload) {
        is EntryPayload.MessagePayload -> {
            // Only the text and web view formats produce a fragment; any other message format
            // leaves the entry empty.
            when (val messageFormat = ConversationEntryUtils.getMessageFormat(entry)) {
                is StaticContentFormat.TextFormat -> {
                    content {
                        PlainTextEntryFragment(messageFormat)
                    }
                }
                is StaticContentFormat.WebViewFormat -> {
                    content {
                        WebViewEntryFragment(entry, messageFormat)
                    }
                }
                else -> {}
            }
        }
        is EntryPayload.UnknownEntryPayload -> {
            // The unknown payload passes a prebuilt composable straight to content instead of
            // wrapping a new fragment.
            content(BookingUiHelpers.cachedDayContent)
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Participants with blank display names are dropped. If none remain, nothing is
            // emitted, not even the Column.
            val participants = payload.entries.filter { it.displayName.isNotBlank() }
            if (participants.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    for (participant in participants) {
                        // The content lambda runs once per participant, so through RenderEntry
                        // each participant gets its own container, stacked from the top.
                        content {
                            ParticipantChangedEntryFragment(entry, participant)
                        }
                    }
                }
            }
        }
        is EntryPayload.SessionStatusChangedPayload -> {
            // This branch bypasses content, so the status message gets no container from the
            // caller.
            val timestamp = entry.entry.timestamp
            val sessionStatus = payload.sessionStatus
            SessionStatusMessage(timestamp, sessionStatus)
        }
        is EntryPayload.RoutingResultPayload -> {
            val routingText = ConversationEntryUtils.getRoutingResultText(entry)
            // A null routing text means the routing result shows nothing.
            if (routingText != null) {
                content {
                    RoutingResultEntryFragment(routingText, payload)
                }
            }
        }
        else -> {}
    }
}
