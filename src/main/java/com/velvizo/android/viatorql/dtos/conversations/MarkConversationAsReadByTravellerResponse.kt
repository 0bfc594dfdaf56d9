/*
 * Carries the reference of the conversation that was marked as read. It can be decoded through its
 * seen0 constructor, which demands element 0 with mask 0x1, even when its value is null. It can
 * also be passed between Android components as a Parcelable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator2
import unnamed.MarkConversationAsReadByTravellerResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MarkConversationAsReadByTravellerResponseSerializer::class)
data class MarkConversationAsReadByTravellerResponse(

  val conversationReference: String?
) : Parcelable {
  // Used by MarkConversationAsReadByTravellerResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, conversationReference: String?) : this(
    conversationReference = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MarkConversationAsReadByTravellerResponseSerializer.descriptor); conversationReference },
  )


  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * The parcel carries exactly one string, so CREATOR has to read one string back in the same
   * position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(conversationReference)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<MarkConversationAsReadByTravellerResponse> = ParcelableCreator2(10)
  }
}
