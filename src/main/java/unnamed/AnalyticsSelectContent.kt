package unnamed

/**
 * The user opened a piece of content (contentType) of an item, such as a traveller row or a
 * filter, with the booking it belongs to when there is one. Null values stay in the map.
 */
class AnalyticsSelectContent(
    val itemId: String,
    val contentType: String,
    val transactionId: String? = null,
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_select_content"

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "item_id" to itemId,
            "content_type" to contentType,
            "transaction_id" to transactionId,
        )
}
