package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The product page's "ask a question" section of the AI assistant: its title and button, the conversation
 * starters shown as chips (plain text), and what a tap on the button or on the starter at an index does.
 */
data class AskVelvizoSection(
    val title: UiText,
    val buttonText: UiText,
    val conversationStarters: List<UiText>,
    val onAskQuestionClick: () -> Unit,
    val onConversationStarterClick: (Int) -> Unit,
) : PdpLegacySection(FeedItemType.ASK_VELVIZO)
