/*
 * Holds an optional information type and optional localised text as attributes of an article.
 */
package unnamed

data class AdditionalInformationItemAttributes(
    val type: InformationType?,
    val localisedText: LocalisedText?
) : ArticleAttributes
