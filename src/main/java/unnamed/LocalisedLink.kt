/*
 * Holds a link's localised text and its rounded form; toString labels it Link.
 */
package unnamed

data class LocalisedLink(
    val localisedText: String,
    val roundedLocalisedText: String,
) {
    override fun toString(): String =
        "Link(localisedText=$localisedText, roundedLocalisedText=$roundedLocalisedText)"
}
