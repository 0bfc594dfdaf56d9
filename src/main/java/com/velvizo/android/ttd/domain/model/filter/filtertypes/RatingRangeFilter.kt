package com.velvizo.android.ttd.domain.model.filter.filtertypes

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import unnamed.FilterSelection
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import unnamed.ParcelableTypeSwitch
import unnamed.FilterOption

data class RatingRangeFilter(
  override val filterType: FilterType,
  val filterName: String?,
  val options: List<RatingRangeOption>
) : Parcelable, FilterValue<RatingRangeFilter> {

  /**
   * Single-choice toggle that ignores state.isSelected. Selecting the already selected option clears
   * everything, and selecting another option leaves only that one selected.
   */
  override fun select(selection: FilterSelection): RatingRangeFilter {
    // Any selection that is not a FilterOption throws ClassCastException.
    val state = selection as FilterOption
    // Toggles the matching option and deselects all others
    return copy(
      options = options.map { option: RatingRangeOption ->
        option.withSelected(option.isSameAs(state) && !option.isSelected)
      }
    )
  }

  override fun hasSelection() = options.any { it.isSelected }

  override fun selectedCount() = options.count { it.isSelected }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    filterType.writeToParcel(dest, flags)
    dest.writeString(filterName)
    // The option count precedes the options, so the reader knows how many to read back.
    dest.writeInt(options.size)
    for (option in options) {
      option.writeToParcel(dest, flags)
    }
  }

  override fun clearSelection() = copy(
    options = options.map { o -> o.withSelected(false) }
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RatingRangeFilter> = ParcelableTypeSwitch(20)
  }
}
