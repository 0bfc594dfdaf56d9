/*
 * Content card for the bottom of the feed. Its equality and hash depend only on the brazeData
 * list.
 */
package unnamed

class PdpBrazeDataBottomCard(val brazeData: ArrayList<Any>) : PdpFeedItem(FeedItemType.CONTENT_CARD_BOTTOM) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // ArrayList equality compares elements pairwise in order, so the same items in a different
        // order are not equal.
        if (other !is PdpBrazeDataBottomCard || brazeData != other.brazeData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return brazeData.hashCode()
    }

    override fun toString(): String {
        return "PdpBrazeDataBottom(brazeData=" + brazeData + ')'
    }
}
