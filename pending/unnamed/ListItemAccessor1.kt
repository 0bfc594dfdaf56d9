/*
 * Maps a list position to a value picked by mode: mode 2 gives the FeedSectionType of the
 * FeedSection there, mode 3 gives the IdentifiedItem's id, and any other mode returns null.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

public class ListItemAccessor1(
    public val mode: Int,
    public val items: ArrayList<Any?>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        when (mode) {
            2 -> {
                // Any Number index is truncated toward zero, so 2.9 reads position 2; an
                // out-of-range position throws in every mode.
                val intValue = (index as Number).toInt()
                val section = items[intValue] as FeedSection
                // A FeedSection of any other subtype throws NoWhenBranchMatchedException.
                return when (section) {
                    is CarouselSection -> FeedSectionType.CAROUSEL
                    is BannerSection -> FeedSectionType.BANNER
                    is OmnibusSection -> FeedSectionType.OMNIBUS
                    is StillInterestedInSection -> FeedSectionType.STILL_INTERESTED_IN
                    is CrmContentSection -> FeedSectionType.CRM_CONTENT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val intValue = (index as Number).toInt()
                return (items[intValue] as IdentifiedItem).id
            }
            else -> {
                val intValue = (index as Number).toInt()
                items[intValue]
                return null
            }
        }
    }
}
