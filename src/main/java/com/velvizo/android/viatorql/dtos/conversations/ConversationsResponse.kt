@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.ConversationsResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ConversationsResponseSerializer::class)
data class ConversationsResponse(

  val conversations: List<Conversation>,
  val hasMoreConversations: Boolean

) : Parcelable {
  // Used by ConversationsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, conversations: List<*>?, hasMoreConversations: Boolean?) : this(
    conversations = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ConversationsResponseSerializer.descriptor); conversations as List<Conversation> },
    hasMoreConversations = hasMoreConversations!!,
  )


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
    // Element serializers in descriptor order, as ConversationsResponseSerializer reads them (it uses 0).
    @JvmField
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Conversation>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
    )
  }
}
