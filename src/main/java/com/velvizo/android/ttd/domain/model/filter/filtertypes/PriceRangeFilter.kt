/*
 * Tracks a price filter as a full available range and a chosen range. A choice only counts as a
 * selection when it differs from the full range. Clearing resets the choice to the full range
 * rather than to null. Both ranges are nullable, so each is preceded in the parcel by a 0 or 1
 * presence marker.
 */
package com.velvizo.android.ttd.domain.model.filter.filtertypes

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import unnamed.FilterSelection
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import unnamed.MultiParcelCreator

data class PriceRangeFilter(
  override val filterType: FilterType,
  val filterName: String?,
  val maxMinRange: MoneyRange?,
  val selectedRange: MoneyRange?
) : Parcelable, FilterValue<PriceRangeFilter> {
  /**
   * A selection that is not a MoneyRange throws ClassCastException.
   */
  override fun select(selection: FilterSelection) = copy(
    selectedRange = selection as MoneyRange
  )

  override fun hasSelection() = selectedCount() > 0

  /**
   * A null choice gives 0, and so does a choice equal to the full range. Any other range gives 1,
   * so the count is never above 1.
   */
  override fun selectedCount() = if (selectedRange != null && selectedRange != maxMinRange) 1 else 0

  /**
   * After clearing, selectedCount is 0 whether or not maxMinRange is null.
   */
  override fun clearSelection() = copy(selectedRange = maxMinRange)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    filterType.writeToParcel(dest, flags)
    dest.writeString(filterName)

    // A 0 marks an absent range and a 1 means the range's own data follows, and the reader must
    // check this marker first.
    if (maxMinRange == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      maxMinRange.writeToParcel(dest, flags)
    }

    if (selectedRange == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      selectedRange.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PriceRangeFilter> = MultiParcelCreator(21) as Parcelable.Creator<PriceRangeFilter>
  }
}
