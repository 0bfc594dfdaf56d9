/*
 * Renders a single conversation entry with Jetpack Compose, from the retry and accessibility
 * wrapper down to the format-specific body. EntryActions stacks EntryContent above QuickReplies
 * through EntrySlots. EntryContent derives a saveable MessageTextState for text and streaming
 * payloads, then crossfades an EntryRow whose content slot is EntryFormatContent. EntryRow adds
 * click, long-press copy menu, focus and semantics handling around EntryLayout, which places the
 * avatar or a spacer beside the body and EntryStatusRow underneath. The same MessageTextState
 * instance flows from EntryContent into EntryRow's footer and into EntryFormatContent, so both
 * read the values written during EntryContent's composition.
 */
@file:JvmName("ConversationEntryComposables")
package unnamed

import android.content.ClipData
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.StreamingTokenPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.QuickRepliesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.TextFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * Internal implementation of the content of a conversation entry.
 *
 * @param entry The conversation entry.
 */
@Composable
internal fun EntryContent(
    entry: ConversationEntryModelRead,
    attachmentConfiguration: AttachmentConfiguration?,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onRetry: (() -> Unit)?,
    onSelection: (String) -> Unit,
    onCancel: (String) -> Unit
) {
    val conversationEntry = entry.entry
    // Because && binds tighter than ||, the state is null when the entry is sending, or when it is
    // neither a streaming payload nor a text message. For example, a non-sending streaming entry
    // always gets a state, while a non-sending carousel entry never does.
    val messageState = if (entry.isSending || conversationEntry.payload !is StreamingTokenPayload &&
        ConversationEntryUtils.getMessageFormat(entry) !is TextFormat
    ) {
        null
    } else {
        // MessageTextState.Saver lets the state survive recomposition and saved-instance restore.
        // Keying it by the entry identifier gives a different entry a fresh state instead of
        // reusing this one.
        rememberSaveable(saver = MessageTextState.Saver, key = conversationEntry.identifier) { MessageTextState() }
            .apply {
                // This block runs on every composition that reaches it. It overwrites the state's
                // fields from the current payload and calls refresh() after each update, so the
                // state always mirrors the latest payload.
                conversationEntry.payload.also { payload ->
                    when (payload) {
                        is MessagePayload -> {
                            (payload.abstractMessage.content as? TextFormat)?.let { format ->
                                text = format.text
                                // A null wasRevised is treated as not revised; EntryRow later
                                // passes this value to EntryStatusRow as its isLast.
                                wasRevised = payload.wasRevised ?: false
                                // Finished messages set showFlag false. Their flag is VISIBLE only
                                // for non-blank text, so an empty or whitespace-only message
                                // yields HIDDEN.
                                showFlag = false
                                flag = if (text.isNullOrBlank().not()) {
                                    MessageStatusFlag.VISIBLE
                                } else MessageStatusFlag.HIDDEN
                                refresh()
                            }
                        }
                        is StreamingTokenPayload -> {
                            text = payload.text
                            // Streaming payloads set showFlag true, and their flag depends on the
                            // token kind below: message tokens follow the same blank-text rule as
                            // finished messages.
                            showFlag = true
                            flag = when (payload.streamingToken) {
                                is StreamingToken.MessageStreamingToken -> {
                                    if (text.isNullOrBlank().not()) {
                                        MessageStatusFlag.VISIBLE
                                    } else MessageStatusFlag.HIDDEN
                                }
                                is StreamingToken.StreamingTokenValidation -> {
                                    // A validation token yields INVALID only for batch number 1;
                                    // batch 2 or any other number yields HIDDEN.
                                    if (payload.streamingToken.batchNumber == 1) {
                                        MessageStatusFlag.INVALID
                                    } else MessageStatusFlag.HIDDEN
                                }
                            }
                            refresh()
                        }
                        else -> {}
                    }
                }
            }
    }

    // This is null whenever messageState is null, so non-text entries keep a constant target state
    // and never animate.
    val statusFlag = messageState?.flag

    // The content lambda ignores the animated value, so a flag change crossfades between two
    // renderings that both read the current entry and messageState.
    AnimatedContent(
        targetState = statusFlag,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { _ ->
        EntryRow(
            entry = entry,
            messageState = messageState,
            navigateToAttachmentViewer = navigateToAttachmentViewer,
            navigateToForm = navigateToForm,
            onRetry = onRetry,
            attachmentConfiguration = attachmentConfiguration
        ) {
            // The row's body is the format-specific content, sharing the same messageState the row
            // uses for its footer.
            EntryFormatContent(
                entry = entry,
                messageState = messageState,
                onSelection = onSelection,
                navigateToForm = navigateToForm
            )
        }
    }
}


/**
 * Wraps an entry with a spoken status announcement and a confirmed retry, then stacks the entry
 * body above its quick-reply options.
 */
@Composable
internal fun EntryActions(
    entry: ConversationEntryModelRead,
    attachmentConfiguration: AttachmentConfiguration,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onRetry: (ConversationEntryModelRead) -> Unit,
    onSelection: (String) -> Unit,
    onCancel: (String) -> Unit
) {
    val view = LocalView.current
    val status = ConversationEntryUtils.getEntryStatusText(entry)
    // Keying the effect on the status makes the announcement fire once per status change rather
    // than on every recomposition. A null status announces nothing.
    LaunchedEffect(status) {
        status?.also { view.announceForAccessibility(status.text) }
    }
    // This tracks whether the retry confirmation is visible. It uses remember, not
    // rememberSaveable, so it is lost when this composable leaves composition.
    val showRetry = remember { mutableStateOf(false) }
    if (showRetry.value) {
        ConfirmDialog(
            { showRetry.value = false },
            {
                // The dialog is hidden before onRetry is called, so it closes whatever onRetry
                // does with the entry.
                showRetry.value = false
                onRetry(entry)
            },
            R.string.smi_alert_action_retry,
            null
        )
    }
    // Retry is offered only for entries that are sending, in Error status, and whose error is not
    // ExpectationFailedError. In every other case null is passed down, so handleEntryClick
    // receives no retry callback.
    val onRetryConversationMessage =
        if (entry.isSending &&
            entry.entry.status == ConversationEntryStatus.Error &&
            entry.entry.error !is NetworkError.ExpectationFailedError
        ) {
            { showRetry.value = true }
        } else null

    // The entry body goes in the first slot and any quick replies in the second, directly below
    // it.
    EntrySlots(
        entry = entry,
        first = {
            EntryContent(
                entry = entry,
                attachmentConfiguration = attachmentConfiguration,
                navigateToAttachmentViewer = navigateToAttachmentViewer,
                navigateToForm = navigateToForm,
                onRetry = onRetryConversationMessage,
                onSelection = onSelection,
                onCancel = onCancel
            )
        },
        second = {
            QuickReplies(entry = entry, onSelection = onSelection)
        }
    )
}

/**
 * The content Row of a conversation entry. This holds the layout's content together with the
 * entry's click, focus and accessibility handling.
 *
 * @param entry The conversation entry.
 * @param onRetry An optional callback upon retry message request.
 */
@Composable
internal fun EntryRow(
    modifier: Modifier = Modifier,
    entry: ConversationEntryModelRead,
    messageState: MessageTextState?,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onRetry: (() -> Unit)?,
    attachmentConfiguration: AttachmentConfiguration?,
    isFirst: Boolean = entry.isFailed,
    isLast: Boolean = entry.isSending,
    content: @Composable () -> Unit
) {
    // Screen readers hear the status text for sending entries and the sender label otherwise. A
    // missing status becomes an empty string inside the template.
    val contentDescription = if (entry.isSending) {
        val statusText = ConversationEntryUtils.getEntryStatusText(entry)?.text.orEmpty()
        stringResource(R.string.smi_local_message_identifier_accessibility, statusText)
    } else {
        stringResource(
            R.string.smi_message_received_event_accessibility,
            ConversationEntryUtils.getSenderLabel(entry)
        )
    }
    val uriHandler = LocalUriHandler.current
    val interactionSource = remember { MutableInteractionSource() }
    // Long press sets this flag and the copy menu clears it; it controls whether SenderLabel's
    // menu is expanded.
    val showLabel = remember { mutableStateOf(false) }
    // Null copyable text makes SenderLabel compose nothing, so a long press then has no visible
    // effect.
    val copyableText = ConversationEntryUtils.getCopyableText(entry)?.text
    val focusedEntryState = LocalFocusedEntryState.current
    val entryId = entry.entry.entryId
    // derivedStateOf recomputes from focusedEntryState and only notifies readers when this entry's
    // focused result actually changes.
    val isFocused = remember { derivedStateOf { focusedEntryState.isFocused(entryId) } }
    val focusRequester = remember { FocusRequester() }

    // Option cards handle their own clicks
    val clickModifier = if (ConversationEntryUtils.getMessageFormat(entry) is ChoicesFormat.DisplayableOptionsFormat) {
        Modifier
    } else {
        // No indication is drawn on press. Taps go to handleEntryClick with the optional retry
        // callback, the navigation handlers and the URI handler.
        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = { showLabel.value = true },
            onClick = {
                handleEntryClick(entry, onRetry, navigateToAttachmentViewer, navigateToForm, uriHandler)
            }
        )
    }

    // focusRequester comes before focusable so that requestFocus targets this focus node. The
    // semantics block sets the row's description without merging its children. isLast drives both
    // the avatar spacer choice and EntryAvatar.
    EntryLayout(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable(enabled = true, interactionSource = null)
            .semantics(mergeDescendants = false) { this.contentDescription = contentDescription }
            .then(clickModifier),
        isSending = isLast,
        avatar = {
            EntryAvatar(entry = entry, isSending = isLast, isFirst = isFirst)
        },
        footer = {
            EntryStatusRow(
                entry = entry,
                isFirst = isFirst,
                isLast = messageState?.wasRevised ?: false,
                attachmentConfiguration = attachmentConfiguration
            )
        },
        content = content
    )

    // SenderLabel receives this row's isLast as its isFirst, which aligns the menu to the end for
    // sending entries. Its isLast is the long-press flag, which expands the menu.
    SenderLabel(
        isFirst = isLast,
        isLast = showLabel.value,
        label = copyableText,
        onClick = { showLabel.value = false }
    )

    // The effect runs after composition, when the requester is already attached to the modifier
    // chain. It only requests focus when the entry becomes focused; losing focus does nothing
    // here.
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            focusRequester.requestFocus()
        }
    }
}


/**
 * The layout for any single entry in a conversation.
 * There is a container for the avatar (optional) and the content.
 */
@Composable
private fun EntryLayout(
    modifier: Modifier = Modifier,
    isSending: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Children are spaced by DimenTiny and aligned to the bottom of the row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DimenTiny),
            verticalAlignment = Alignment.Bottom
        ) {
            // Sending entries show a fixed AvatarSpacing spacer in place of the avatar.
            if (isSending) {
                Spacer(modifier = Modifier.width(AvatarSpacing))
            } else {
                avatar()
            }
            content()
        }

        // The footer sits below the avatar and content row, spanning the full column width.
        footer()
    }
}

@Composable
internal fun EntryStatusRow(
    entry: ConversationEntryModelRead,
    isFirst: Boolean,
    isLast: Boolean,
    attachmentConfiguration: AttachmentConfiguration?
) {
    val conversationEntry = entry.entry
    // DimenSmall top padding is added only when isFirst is true, which EntryRow defaults to
    // entry.isFailed.
    Box(
        modifier = if (isFirst) Modifier.padding(top = DimenSmall) else Modifier
    ) {
        if (entry.isSending) {
            // The attachment type comes from the first attachment of an AttachmentsFormat entry.
            // Any other format, or an empty list, passes null.
            ConversationStatusBlock(
                status = conversationEntry.status,
                updatedTimestamp = conversationEntry.timestamp,
                error = conversationEntry.error,
                attachmentConfiguration = attachmentConfiguration,
                attachmentType = ((ConversationEntryUtils.getMessageFormat(entry) as?
                    AttachmentsFormat)?.attachments?.firstOrNull()?.attachmentType),
                isLayoutGrouped = isFirst
            )
        } else {
            // Received entries show the sender label and timestamp, with isLast carrying the
            // revised flag that EntryRow read from messageState.
            EntrySenderInfo(
                label = ConversationEntryUtils.getSenderLabel(entry),
                timestamp = conversationEntry.timestamp,
                isFirst = isFirst,
                isLast = isLast
            )
        }
    }
}

/**
 * This is a layout slot for a conversation entry, stacking two slots in a column.
 *
 * @param entry The entry to show.
 * @param first The content shown first.
 * @param second The content shown below [first].
 */
@Composable
private fun EntrySlots(
    entry: ConversationEntryModelRead,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit
) {
    // Failed entries get DimenTiny of bottom padding; all others get DimenNone.
    val spaceToElementAbove = if (entry.isFailed) DimenTiny else DimenNone
    Column(
        modifier = Modifier.padding(bottom = spaceToElementAbove)
    ) {
        // The entry body is drawn above the second slot.
        first()
        second()
    }
}

@Composable
private fun SenderLabel(
    isFirst: Boolean,
    isLast: Boolean,
    label: String?,
    onClick: () -> Unit
) {
    // Without a label nothing is composed, including the remembered coroutine scope below.
    label ?: return
    // setClipEntry is a suspend call, so the copy runs in a scope tied to this composable's
    // lifetime.
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isFirst) Arrangement.End else Arrangement.Start
    ) {
        Box {
            // The caller alone drives expansion; dismissing calls onClick, which EntryRow uses to
            // clear its long-press flag.
            DropdownMenu(
                expanded = isLast,
                onDismissRequest = onClick,
                modifier = Modifier.padding(DimenNone)
            ) {
                // Choosing the item copies the label as plain text with a null clip label. It then
                // closes the menu without waiting for the copy to finish.
                DropdownMenuItem(
                    text = { Text(text = label) },
                    onClick = {
                        scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, label))) }
                        onClick()
                    }
                )
            }
        }
    }
}

/**
 * This function builds the content conversation entry.
 *
 * @param entry
 * @param messageState Conditional information regarding the display of a Message type entry.
 * Only present for text and streaming entries.
 */
@Composable
private fun EntryFormatContent(
    entry: ConversationEntryModelRead,
    messageState: MessageTextState?,
    onSelection: (String) -> Unit,
    navigateToForm: (String) -> Unit
) {
    val conversationEntry = entry.entry
    // Dispatches first on payload type, then, for message payloads, on the format resolved by
    // ConversationEntryUtils.
    when (val payload = conversationEntry.payload) {
        is MessagePayload -> {
            when (val format = ConversationEntryUtils.getMessageFormat(entry = entry)) {
                is StaticContentFormat.TextFormat -> {
                    // When a state exists, content uses its text() and fullText uses its text
                    // property; otherwise both fall back to the format's text.
                    TextContent(
                        isSending = entry.isSending,
                        entryId = conversationEntry.entryId,
                        content = messageState?.text() ?: format.text,
                        citations = format.citationContent,
                        fullText = messageState?.text ?: format.text
                    )
                }
                is StaticContentFormat.RichLinkFormat -> {
                    EntryMediaCard(
                        isSending = entry.isSending,
                        entryId = conversationEntry.entryId,
                        title = format.linkItem.titleItem.title,
                        url = format.linkItem.uri,
                        image = format.image?.file
                    )
                }
                is StaticContentFormat.AttachmentsFormat -> AttachmentList(
                    isSending = entry.isSending,
                    entryId = conversationEntry.entryId,
                    attachments = format.attachments,
                    text = format.text
                )
                is FormResponseFormat.InputsFormResponseFormat -> {
                    // Input form responses and result form responses render the same FormEntry.
                    FormEntry(
                        entryId = conversationEntry.entryId,
                        entry = entry
                    )
                }
                is FormResponseFormat.ResultFormResponseFormat -> {
                    FormEntry(
                        entryId = conversationEntry.entryId,
                        entry = entry
                    )
                }
                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    // Only the first selected option's title is shown. With no selections, nothing
                    // is rendered for the entry.
                    val title = format.selectedOptions.firstOrNull()?.title
                    if (title != null) {
                        TextContent(
                            isSending = entry.isSending,
                            entryId = conversationEntry.entryId,
                            content = title,
                            citations = null
                        )
                    }
                }
                is ChoicesFormat.QuickRepliesFormat -> TextContent(
                    isSending = false,
                    entryId = conversationEntry.entryId,
                    content = format.text,
                    citations = null
                )
                is ChoicesFormat.CarouselFormat -> renderCarousel(format, payload.reply, onSelection)
                is ChoicesFormat.DisplayableOptionsFormat -> {
                    // Option cards receive the existing reply and handle selection themselves.
                    // EntryRow skips its own click handler for this format to match.
                    OptionsCard(
                        entryId = conversationEntry.entryId,
                        title = format.text,
                        items = format.optionItems,
                        reply = payload.reply,
                        onSelection = onSelection
                    )
                }
                is FormFormat.InputsFormat -> {
                    // The form can be filled only when the entry is not sending and has no reply
                    // yet; an answered entry is read-only.
                    InputsForm(
                        entryId = conversationEntry.entryId,
                        text = format.message.title,
                        isFillable = entry.isSending.not() && payload.reply == null
                    )
                }
                is StaticContentFormat.ExperienceTypeFormat -> {
                    // Experience-type entries show their message through the same text content as
                    // plain messages.
                    TextContent(
                        isSending = entry.isSending,
                        entryId = conversationEntry.entryId,
                        content = format.message
                    )
                }
                else -> UnknownEntryMessage(entry.isSending)
            }
        }
        is StreamingTokenPayload -> {
            // A non-sending streaming entry always has a state from EntryContent, so this branch
            // renders nothing only while the entry is sending.
            messageState?.also {
                TextContent(
                    isSending = false,
                    entryId = conversationEntry.entryId,
                    content = it.text(),
                    citations = null,
                    fullText = it.text
                )
            }
        }
        is EntryPayload.RoutingResultPayload,
        is EntryPayload.RoutingWorkResultPayload -> {
            // Routing results produce no message entry
        }
        else -> UnknownEntryMessage(entry.isSending)
    }
}

/**
 * Renders the option row below the entry body for quick-reply messages, passing the existing
 * reply; any other payload or format renders nothing. The prompt text itself is drawn by
 * EntryFormatContent.
 */
@Composable
private fun QuickReplies(
    entry: ConversationEntryModelRead,
    onSelection: (String) -> Unit
) {
    (entry.entry.payload as? MessagePayload)?.also { payload ->
        (ConversationEntryUtils.getMessageFormat(entry) as? QuickRepliesFormat)?.also { format ->
            OptionItemsRow(
                items = format.optionItems,
                reply = payload.reply,
                onSelection = onSelection
            )
        }
    }
}
