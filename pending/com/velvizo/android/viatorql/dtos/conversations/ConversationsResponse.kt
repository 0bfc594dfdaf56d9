package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.ConversationsResponseSerializer

@Serializable(with = ConversationsResponseSerializer::class)
data class ConversationsResponse(

  val conversations: List<Conversation>,
  val hasMoreConversations: Boolean

) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // Size first, then each conversation written inline without a null marker
      writeInt(conversations.size)
      for (conversation in conversations) {
        conversation.writeToParcel(this, flags)
      }
      // The flag is stored as 1 or 0 after the list, and reading must take fields in this same
      // order.
      writeInt(if (hasMoreConversations) 1 else 0)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ConversationsResponse> = DispatchingParcelCreator(8)
  }
}
