/*
 * Holds one page of free-text search results: a total count, a rounded display form of it,
 * products, filters and optional debug info. writeToParcel writes them in declaration order.
 * Products are written inline as BaseProduct, filters through writeParcelable because the list is
 * typed only as Parcelable, and debugInfo behind a 0/1 presence flag.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.serialization.Serializable
import unnamed.MiscUtils3
import unnamed.MultiParcelCreator2

@Serializable
public data class FreeTextSearchResponse(
  public val totalResults: Int,
  public val roundedResults: String,
  public val products: List<BaseProduct>,
  public val filters: List<Parcelable>,
  public val debugInfo: FreeTextSearchDebugInfo? = null,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FreeTextSearchResponse> = MultiParcelCreator2(28) as Parcelable.Creator<FreeTextSearchResponse>
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeInt(this.totalResults)
    dest.writeString(this.roundedResults)
    val input = MiscUtils3.writeSizeAndIterator(this.products, dest)
    while (input.hasNext()) {
      (input.next() as BaseProduct).writeToParcel(dest, flags)
    }
    val input0 = MiscUtils3.writeSizeAndIterator(this.filters, dest)
    while (input0.hasNext()) {
      // writeParcelable also records each filter's class name, so a reader can recreate mixed
      // filter types from the one list.
      dest.writeParcelable(input0.next() as Parcelable, flags)
    }
    if (this.debugInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.debugInfo.writeToParcel(dest, flags)
    }
  }
}
