/*
 * Builds the analytics payload for vi_message_list_view from the three conversation counts, keyed
 * by snake_case names, with absent active or inactive counts kept as null values and screenName,
 * placeTree and pageInfo ignored.
 */
package unnamed

data class AnalyticsMessageListView(
    val unreadConversationCount: Int,
    val activeConversationCount: Int?,
    val inactiveConversationCount: Int?
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_message_list_view"

    override fun emptyMapFor(
        screenName: String?,
        placeTree: AnalyticsContext?,
        pageInfo: ParamsType
    ): Map<String, Any?> = mapOf(
        "unread_conversation_count" to unreadConversationCount,
        "active_conversation_count" to activeConversationCount,
        "inactive_conversation_count" to inactiveConversationCount
    )
}
