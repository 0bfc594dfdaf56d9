/*
 * Lists the kinds of filter the app offers, each with a flag for whether it is a quick filter and
 * a string resource for its title, and lets a kind travel in a Parcel.
 */
package com.velvizo.android.ttd.domain.model.filter.filtertypes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.mobile.android.R
import unnamed.MultiParcelCreator2

@Keep
enum class FilterType(val isQuickFilter: Boolean, val titleRes: Int) : Parcelable {
  CATEGORY(isQuickFilter = true, titleRes = R.string.ttd_filters_activity_type),
  PRICE(isQuickFilter = false, titleRes = R.string.velvizo_ttd_filters_price_title),
  /**
   * This title resource is shared with MORE_SPECIALS, so the two show the same title.
   */
  PRICE_SPECIALS(isQuickFilter = false, titleRes = R.string.velvizo_ttd_filters_specials),
  RATING(isQuickFilter = false, titleRes = R.string.velvizo_ttd_filters_customer_rating),
  TIME_OF_DAY(isQuickFilter = true, titleRes = R.string.ttd_filters_time_of_day),
  DURATION(isQuickFilter = true, titleRes = R.string.ttd_filters_duration),
  LANGUAGES(isQuickFilter = true, titleRes = R.string.velvizo_ttd_filters_languages),
  MORE_SPECIALS(isQuickFilter = false, titleRes = R.string.velvizo_ttd_filters_specials);

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Only the constant name goes into the parcel, so renaming a constant changes what gets
    // written.
    dest.writeString(name)
  }

  companion object {
    /**
     * Restoring a kind is left to this creator, which is cast to the enum's creator type.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FilterType> = MultiParcelCreator2(23) as Parcelable.Creator<FilterType>
  }
}
