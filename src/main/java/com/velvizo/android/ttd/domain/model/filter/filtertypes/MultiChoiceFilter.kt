/*
 * Models a multi-choice filter as an immutable list of choice options plus an expanded flag, and
 * each change returns a copy. select merges one option's selected state into the matching entries,
 * and clearSelection deselects them all. The count methods derive their answers from the options.
 * writeToParcel lays out the type, name, option count, options and flag in an order that reading
 * must mirror.
 */
package com.velvizo.android.ttd.domain.model.filter.filtertypes

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import unnamed.ExpandableFilter
import unnamed.FilterSelection
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import unnamed.ParcelableCreator2
import unnamed.FilterOption

data class MultiChoiceFilter(
  override val filterType: FilterType,
  val filterName: String? = null,
  val options: List<ChoiceOption>,
  val isExpanded: Boolean = false
) : Parcelable, FilterValue<MultiChoiceFilter>, ExpandableFilter<MultiChoiceFilter> {
  /**
   * For example, with options X and Y both selected, a selection matching Y with isSelected false
   * leaves only X selected. Options that don't match keep whatever state they had.
   */
  override fun select(selection: FilterSelection): MultiChoiceFilter {
    // Any selection that is not a FilterOption throws ClassCastException.
    val state = selection as FilterOption
    // Matching options take the selection's state, the others keep their own
    return copy(
      options = options.map { option: ChoiceOption ->
        option.withSelected(if (option.isSameAs(state)) state.isSelected else option.isSelected)
      }
    )
  }

  override fun hasSelection() = options.any { it.isSelected }

  override fun selectedCount() = options.count { it.isSelected }

  /**
   * Options at indices 3 and up count here. Four options with only the last selected give true,
   * and three or fewer give false before subList is reached.
   */
  override fun hasSelectedAfterThird() = options.size > 3 && options.subList(3, options.size).any { it.isSelected }

  override fun withExpanded(isNewExpanded: Boolean) = copy(isExpanded = isNewExpanded)

  /**
   * Option order and isExpanded stay unchanged.
   */
  override fun clearSelection() = copy(
    options = options.map { option -> option.withSelected(false) }
  )

  // region Parcelling
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    filterType.writeToParcel(dest, flags)
    dest.writeString(filterName)

    // Writing the size first lets the reader rebuild the list length.
    dest.writeInt(options.size)
    for (option in options) {
      // writeParcelable stores each option's class name along with its contents.
      dest.writeParcelable(option, flags)
    }

    // The expanded flag is stored as 1 or 0.
    dest.writeInt(if (isExpanded) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MultiChoiceFilter> = ParcelableCreator2(26)
  }
  // endregion
}
