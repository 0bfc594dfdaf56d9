/*
 * Analytics event for an article view, logged under a fixed label; its parameter map carries only
 * the article id and name and ignores the screen arguments.
 */
package unnamed

data class ViewArticleEvent(
    val articleId: String,
    val articleName: String,
) : AnalyticsEvent2() {

    override fun emptyMapFor(screenName: String?, previousScreen: AnalyticsContext?, paramsType: ParamsType) =
        mapOf(
            "item_id" to articleId,
            "item_name" to articleName
    )

    override val label: String
        get() = "vi_view_item"

    override fun toString(): String =
        "AnalyticsViewArticle(articleId=$articleId, articleName=$articleName)"

}
