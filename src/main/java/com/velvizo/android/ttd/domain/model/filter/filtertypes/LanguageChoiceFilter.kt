/*
 * Holds a language filter as an immutable list of locale options plus an expanded flag, and
 * returns a new copy for every change instead of mutating. select, clearSelection and withExpanded
 * each produce such copies. The counting methods read selection state straight from the options.
 * Parcelling writes the type, name, option count, each option and the flag in a fixed order that
 * the reading side must follow.
 */
package com.velvizo.android.ttd.domain.model.filter.filtertypes

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import unnamed.ExpandableFilter
import unnamed.FilterSelection
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import unnamed.ParcelCreator2
import unnamed.FilterOption

data class LanguageChoiceFilter(
  override val filterType: FilterType,
  val filterName: String? = null,
  val options: List<LocaleChoiceOption>,
  val isExpanded: Boolean = false
) : Parcelable, FilterValue<LanguageChoiceFilter>, ExpandableFilter<LanguageChoiceFilter> {
  /**
   * For example, with options A, B and C where only B is selected, a selection matching A with
   * isSelected true leaves A and B selected. The same selection with isSelected false deselects
   * only A.
   */
  override fun select(selection: FilterSelection): LanguageChoiceFilter {
    // Any selection that is not a FilterOption throws ClassCastException.
    val state = selection as FilterOption
    // Matching options take the selection's state, the others keep their own
    return copy(
      options = options.map { option ->
        option.withSelected(if (option.isSameAs(state)) state.isSelected else option.isSelected)
      }
    )
  }

  /**
   * An empty option list gives false.
   */
  override fun hasSelection() = options.any { it.isSelected }

  override fun selectedCount() = options.count { it.isSelected }

  /**
   * This looks from index 3 onward, so five options with only the fourth selected give true. The
   * size check runs first, so lists of three or fewer options return false without calling
   * subList.
   */
  override fun hasSelectedAfterThird() = options.size > 3 && options.subList(3, options.size).any { it.isSelected }

  override fun withExpanded(isNewExpanded: Boolean) = copy(isExpanded = isNewExpanded)

  /**
   * Order and the expanded flag are kept and only the selection is reset.
   */
  override fun clearSelection() = copy(
    options = options.map { languageOption -> languageOption.withSelected(false) }
  )

  // region Parcelling
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    filterType.writeToParcel(dest, flags)
    dest.writeString(filterName)

    // The count goes before the options so the reader knows how many to read back.
    dest.writeInt(options.size)
    for (option in options) {
      option.writeToParcel(dest, flags)
    }

    // The Boolean goes in as an Int, 1 or 0.
    dest.writeInt(if (isExpanded) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LanguageChoiceFilter> = ParcelCreator2(28)
  }
  // endregion
}
