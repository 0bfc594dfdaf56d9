/*
 * Carries the list of Destination values of a nearby response. It is decoded through
 * NearbyResponseSerializer, which takes its element serializer from lazySerializers, and it is
 * flattened into a Parcel as a count followed by each destination.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.nearby

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import unnamed.ParcelableCreator2
import kotlinx.serialization.Serializable
import unnamed.NearbyResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NearbyResponseSerializer::class)
data class NearbyResponse(
  val destinations: List<Destination>,
) : Parcelable {
  // Used by NearbyResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, destinations: List<*>?) : this(
    destinations = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, NearbyResponseSerializer.descriptor); destinations as List<Destination> },
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The size comes first so a reader knows how many destination records follow, and an empty
    // list writes just 0.
    dest.writeInt(destinations.size)
    for (destination in destinations) {
      // Each Destination is written inline, with no class name or null marker in front of it.
      destination.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<NearbyResponse> =
        ParcelableCreator2<NearbyResponse>(28)
    // Element serializers in descriptor order, as NearbyResponseSerializer reads them (it uses 0).
    @JvmField
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Destination>>() as KSerializer<Any> },
    )
  }
}
