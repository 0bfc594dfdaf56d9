/*
 * Carries one filter option keyed by a ProductBadge, with a display name and flags for whether it
 * is available and selected. AdditionalFilterValueSerializer builds instances through the seen0
 * constructor, which accepts only input where all four elements were read. writeToParcel flattens
 * the fields in declaration order: key.name, then the name, then the two flags as ints. CREATOR
 * has to read them back in that same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.ProductBadge
import unnamed.AdditionalFilterValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AdditionalFilterValueSerializer::class)
public data class AdditionalFilterValue(
  val key: ProductBadge,
  val name: String,
  val available: Boolean,
  val selected: Boolean,
) : Parcelable {
  // Used by AdditionalFilterValueSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, key: ProductBadge?, name: String?, available: Boolean?, selected: Boolean?) : this(
    key = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, AdditionalFilterValueSerializer.descriptor); key!! },
    name = name!!,
    available = available!!,
    selected = selected!!,
  )

  public companion object {
    // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks up
    // by that exact name.
    @JvmField
    public val CREATOR: Parcelable.Creator<AdditionalFilterValue> = ParcelCreatorFactory(4)
    // Element serializers in descriptor order, as AdditionalFilterValueSerializer reads them (it uses 0).
    @JvmField
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ProductBadge>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
    )
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // The key goes out as the string key.name, so the reading side has to map that string back to
    // a ProductBadge.
    dest.writeString(key.name)
    dest.writeString(this.name)
    // Each flag is written as an int, 1 for true and 0 for false, with available before selected,
    // so a reader must take two ints in this order.
    dest.writeInt(if (this.available) 1 else 0)
    dest.writeInt(if (this.selected) 1 else 0)
  }
}
