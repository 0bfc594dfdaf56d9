/*
 * Analytics event labelled vi_conversation_screen_view. Its map holds the conversation state's
 * analytics name (null without a state), the unread flag and the empty flag, and it ignores all
 * three arguments.
 */
package unnamed

data class AnalyticsConversationScreenView(
  val conversationState: ConversationState?,
  val hasUnreadMessage: Boolean,
  val isEmpty: Boolean,
) : ComposeUiUtils2() {
  override fun emptyMapFor(
    name: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> {
    return mapOf(
      "conversation_state" to conversationState?.analyticsName,
      "has_unread_message" to hasUnreadMessage,
      "is_empty" to isEmpty
    )
  }

  override val label: String
    get() = "vi_conversation_screen_view"
}
