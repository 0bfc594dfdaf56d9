/*
 * Lays out the conversation screen as a vertical column driven entirely by a
 * ConversationViewState: an optional offline banner, a header row, a weighted middle area chosen
 * by viewState.state, and a bottom area for writing messages. No state is held here. Each click is
 * forwarded to its matching ConversationCallbacks lambda, and the only local work is reshaping
 * messageData into dated groups. The bottom area appears only for LOADED, NO_RESULTS and LOADING,
 * and the active flag chooses between a read-only warning and the input bar with its optional
 * send-error snackbar.
 */
@file:JvmName("ConversationContent")

package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import com.google.android.material.snackbar.Snackbar

/**
 * Renders the main content of the conversation screen based on the current [ConversationViewState]
 * and wires user interactions through the supplied [ConversationCallbacks].
 *
 * @param viewState Current UI snapshot.
 * @param callbacks UI callbacks.
 * @param modifier Modifier applied to the root [Column].
 * @param calendarStore Passed on to the message list.
 */
@Composable
fun renderContent(
    viewState: ConversationViewState,
    callbacks: ConversationCallbacks,
    modifier: Modifier,
    calendarStore: CalendarStore,
) {
    // The retry callback is read once, so both error variants below receive the same lambda.
    val retryClick = callbacks.onRetryClick
    // This is composed ahead of the layout and independent of viewState.state, so onResume is
    // handed over even in ERROR or ZERO_STATE.
    LifecycleEffects(onResume = callbacks.onResume)

    Column(modifier = modifier.rootPadding()) {
        // The banner is composed only while showOfflineBar is true, which is why visible is passed
        // as a constant true.
        if (viewState.showOfflineBar) {
            OfflineBanner(
                visible = true,
            )
        }

        // The header is made focusable only while the offline bar shows. Both lambdas are wrapped
        // in remember, so the same instances are reused across recompositions instead of being
        // recreated each time.
        LabelDisplayIndex(
            headerData = viewState.headerData,
            onBackClick = callbacks.onBackBtnClick,
            onStarredChanged = callbacks.onTopNavBarClick,
            modifier = Modifier.focusableIfConditionTrue(
                isConditionTrue = viewState.showOfflineBar,
                ifTrue = remember { { current: Modifier -> current.focusable() } },
                ifFalse = remember { { current: Modifier -> current } },
            ),
            backgroundColor = Color.Transparent,
        )

        // A weight of 1f with fill = false lets this area take at most the space left after the
        // header and bottom area, without being forced to fill it, so the input bar stays below
        // it.
        Box(modifier = Modifier.weight(weight = 1f, fill = false).clipContent().contentPadding()) {
            when (viewState.state) {
                ConversationState.LOADED -> {
                    ConversationBody(
                        conversations = buildList {
                            // Each messageData entry becomes one MessagesByDateViewData, in the
                            // map's iteration order. The key is turned into the header by
                            // resolveComposable, and the value becomes that group's items. For
                            // example, a map with two date keys gives a list of two groups, while
                            // an empty map gives an empty list.
                            viewState.messageData.forEach { entry ->
                                add(
                                    MessagesByDateViewData(
                                        header = entry.key.resolveComposable(),
                                        items = entry.value,
                                    ),
                                )
                            }
                        }.toStableList(),
                        isLoadingMore = viewState.isLoadingMore,
                        onLinkClicked = callbacks.onLinkClicked,
                        downloadDialog = viewState.downloadDialog,
                        onConfirmDownloadClick = callbacks.onConfirmDownloadClick,
                        onDismissDialog = callbacks.onDismissDialog,
                        onLoadMore = callbacks.onLoadMore,
                        onAttachmentClick = callbacks.onAttachmentClick,
                        modifier = Modifier.fillMaxSize(1f).exposeTestTags(),
                        calendarStore = calendarStore,
                    )
                }

                ConversationState.ERROR -> {
                    // The error content is chosen by isOnline, not by showOfflineBar, so these two
                    // flags are read independently.
                    ErrorView(
                        errorMessage = if (viewState.isOnline) {
                            onlineErrorData(retryClick)
                        } else {
                            offlineErrorData(retryClick)
                        },
                        modifier = Modifier.fillMaxSize(1f),
                    )
                }

                ConversationState.NO_RESULTS -> {
                    // NO_RESULTS shows an empty state with a comment icon and the empty title and
                    // subtitle strings, each tagged with its own test tag id.
                    overrideCanonicalSizeMethodMapping(
                        emptyStateData = EmptyStateData(
                            icon = Icon.COMMENT,
                            title = stringResource(id = R.string.velvizo_messaging_empty_title),
                            description = stringResource(id = R.string.velvizo_messaging_empty_subtitle),
                            titleTestTagId = ConversationTestTags.CONVERSATION_EMPTY_TITLE.id,
                            descriptionTestTagId = ConversationTestTags.CONVERSATION_EMPTY_SUBTITLE.id,
                        ),
                    )
                }

                ConversationState.LOADING -> {
                    LoadingIndicator(modifier = Modifier.fillMaxSize(1f))
                }

                // ZERO_STATE leaves the middle box empty. The banner and header still render, but
                // the bottom area below is not shown.
                ConversationState.ZERO_STATE -> {
                    // no-op
                }
            }
        }

        // ERROR and ZERO_STATE are left out of this list, so neither state can show the input bar
        // or any snackbar.
        if (listOf(
                ConversationState.LOADED,
                ConversationState.NO_RESULTS,
                ConversationState.LOADING,
            ).contains(viewState.state)
        ) {
            // When the conversation is not active, only the read-only warning shows, and both the
            // send-error snackbar and the input bar are skipped.
            if (!viewState.active) {
                Snackbar(
                    snackbar = SnackbarData.Warning(
                        message = stringResource(id = R.string.velvizo_messaging_readonly_title),
                        detail = stringResource(id = R.string.velvizo_messaging_readonly_subtitle),
                        iconId = Icon.INFO,
                    ),
                    modifier = Modifier
                        .contentPadding()
                        .padding(bottom = LocalDimens.current.spacing.large),
                )
            } else {
                // The send error appears above the input bar because it is composed first within
                // the column.
                if (viewState.showSendMessageError) {
                    Snackbar(
                        snackbar = SnackbarData.Error(
                            message = stringResource(
                                id = R.string.velvizo_messaging_send_message_error,
                            ),
                            iconName = Icon.WARNING,
                        ),
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .contentPadding()
                            .padding(bottom = LocalDimens.current.spacing.medium)
                            .wrapHeight(),
                    )
                }

                // The input bar is enabled only while online. Its sending indicator shows during a
                // send and also while the whole conversation is LOADING, since LOADING also
                // reaches this branch.
                MessageInputBar(
                    onSendMessageClick = callbacks.onSendMessageClick,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .contentPadding()
                        .inputPadding()
                        .padding(bottom = LocalDimens.current.spacing.medium)
                        .wrapHeight()
                        .textFieldBehavior()
                        .withTestTag(ConversationTestTags.CONVERSATION_MESSAGE_INPUT_FIELD.id)
                        .exposeTestTags(),
                    userMessageInput = viewState.userMessageInput,
                    placeholder = stringResource(
                        id = R.string.velvizo_messaging_conversation_placeholder,
                    ),
                    active = viewState.isOnline,
                    showMessageIsSending = viewState.isSendingMessage ||
                        viewState.state == ConversationState.LOADING,
                    sendButtonContentDescription = ConversationTestTags.CONVERSATION_MESSAGE_BTN_SEND.id,
                )
            }
        }
    }
}
