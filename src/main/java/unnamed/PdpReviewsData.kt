/*
 * Feed item passed FeedItemType.REVIEWS that pairs histogram data with a list of review cards;
 * equals, hashCode and toString use only these two properties.
 */
package unnamed

class PdpReviewsData(
    val histogramData: RatingHistogramData,
    val reviewListCardData: ArrayList<Any>,
) : CancellationPolicyItem2(FeedItemType.REVIEWS) {
  public override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      return true
    }
    if (obj !is PdpReviewsData) {
      return false
    }
    if (histogramData != obj.histogramData) {
      return false
    }
    // List equality compares elements in order, and since the list is mutable, changing it after
    // the item enters a hash-based collection changes its hashCode.
    if (reviewListCardData != obj.reviewListCardData) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = histogramData.hashCode()
    result = 31 * result + reviewListCardData.hashCode()
    return result
  }

  public override fun toString(): String =
      MiscUtils5.appendListChar(StringBuilder("PdpReviewsData(histogramData=").append(histogramData)
          .append(", reviewListCardData="), reviewListCardData, ')')
}
