package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.ProductBadge
import unnamed.AdditionalFilterValueSerializer

@Serializable(with = AdditionalFilterValueSerializer::class)
public data class AdditionalFilterValue(
  val key: ProductBadge,
  val name: String,
  val available: Boolean,
  val selected: Boolean,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AdditionalFilterValue> = ParcelCreatorFactory(4)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * The creator must read back key name, name, available and selected in exactly this order.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // The key travels as its name string, not as an object.
    dest.writeString(key.name)
    dest.writeString(this.name)
    dest.writeInt(if (this.available) 1 else 0)
    dest.writeInt(if (this.selected) 1 else 0)
  }
}
