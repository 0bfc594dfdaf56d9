/*
 * Describes opening the date picker with an optional preselected range and the screen it was
 * opened from. It compares by both fields.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class OpenDates2(val dateRange: LocalDateRange?, val callingScreen: AnalyticsScreenType) : OpenAction() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenDates2) return false
    if (dateRange != other.dateRange) return false
    if (callingScreen != other.callingScreen) return false
    return true
  }

  override fun hashCode(): Int {
    // A null dateRange hashes as 0, so only callingScreen then varies the hash.
    var result = dateRange?.hashCode() ?: 0
    result = 31 * result + callingScreen.hashCode()
    return result
  }

  /**
   * The printed name is OpenDates, without the 2.
   */
  override fun toString(): String = "OpenDates(dateRange=$dateRange, callingScreen=$callingScreen)"
}
