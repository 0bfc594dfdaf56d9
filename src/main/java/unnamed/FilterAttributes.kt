/*
 * Groups nine filter sections in one data class used as ArticleAttributes, and any section may be
 * null.
 */
package unnamed

data class FilterAttributes(
    val category: Category3?,
    val attractions: Attractions?,
    val nearby: NearbyAttributes?,
    val price: PriceInfo?,
    val timeOfDay: TimeOfDayValues?,
    val ratings: RatingValues?,
    val duration: DurationGroup?,
    val special: HeaderedValues?,
    val languages: LanguageGroup?,
) : ArticleAttributes
