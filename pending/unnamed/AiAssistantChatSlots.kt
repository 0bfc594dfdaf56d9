/*
 * Draws one of two chat-screen slots picked by idx: 0 gives the top navigation bar with the
 * state's title and a navigation icon tied to the callbacks, and any other value gives the chat
 * input. The input is left out entirely while the state's status is ERROR.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

class AiAssistantChatSlots(
    private val state: PdpContentState,
    private val callbacks: AiAssistantCallbacks,
    private val idx: Int,
) {
    @Composable
    fun compose() {
        when(idx) {
            // TopNavBarContent
            0 -> {
                TopNavBarContent(
                    navigationIcon = { ChatNavigationIcon(callbacks) },
                    modifier = Modifier.statusBarsPadding(),
                    title = state.title,
                    contentColor = LocalColors.current.textSecondary,
                    showDivider = false,
                )
            }
            // ChatInput
            else -> if (state.status != LoadStatus.ERROR) {
                // The input starts empty and hands each sent message to callbacks.onMessageSent.
                // It shows loading only while status is LOADING, and its padding keeps it above
                // the keyboard and the navigation bar.
                ChatInput(
                    onMessageSent = { callbacks.onMessageSent(it) },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .imePadding()
                        .navigationBarsPadding()
                        .chatInputBackground(),
                    text = "",
                    hintText = stringResource(id = R.string.velvizo_aiassistant_chat_input_placeholder),
                    isLoading = state.status == LoadStatus.LOADING,
                    isSendEnabled = true,
                    singleLine = true,
                )
            }
        }
    }
    }
