package com.velvizo.android.viatorql.dtos.nearby

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import unnamed.ParcelableCreator2
import kotlinx.serialization.Serializable
import unnamed.NearbyResponseSerializer

@Serializable(with = NearbyResponseSerializer::class)
data class NearbyResponse(
  val destinations: List<Destination>,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The count comes first and each destination is written inline with no null marker, so a
    // reader takes the count, then exactly that many records.
    dest.writeInt(destinations.size)
    for (destination in destinations) {
      destination.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<NearbyResponse> =
        ParcelableCreator2(28) as Parcelable.Creator<NearbyResponse>
  }
}
