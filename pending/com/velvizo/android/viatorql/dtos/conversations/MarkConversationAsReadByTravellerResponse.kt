package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator2
import unnamed.MarkConversationAsReadByTravellerResponseSerializer

@Serializable(with = MarkConversationAsReadByTravellerResponseSerializer::class)
data class MarkConversationAsReadByTravellerResponse(

  val conversationReference: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // writeString accepts null, so a missing reference round-trips as null.
      writeString(conversationReference)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<MarkConversationAsReadByTravellerResponse> = ParcelableCreator2(10)
  }
}
