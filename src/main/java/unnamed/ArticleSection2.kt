package unnamed

/**
 * Contains details of an article section.
 *
 * Contains the article section's name, index, and unique ID..
 *
 * @property id Unique identifier for the article section.
 * @property name Name of the article section.
 * @property index Number position of the article section.
 */
data class ArticleSection2(val id: String, val name: String, val index: Int) : AnalyticsItem() {
    /**
     * The text uses the name ArticleSection without the 2, so logs and output show that name.
     */
    override fun toString(): String = "ArticleSection(id=$id, name=$name, index=$index)"
}
