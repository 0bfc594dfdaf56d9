/*
 * Holds a tag shelf's tags and optional title, with hashCode and toString over both.
 */
package unnamed

data class ExploreTagShelfAttributes(val tags: ArrayList<Any?>, val title: String?) :
    AmendmentAttributes {

    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + tags.hashCode()

    override fun toString(): String = "ExploreTagShelfAttributes(title=$title, tags=$tags)"
}
