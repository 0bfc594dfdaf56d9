package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ConversationDetailsSerializer

/**
 * Booking details and reference are nullable; the flags and message list are not.
 */
@Keep
@Serializable(with = ConversationDetailsSerializer::class)
data class ConversationDetails(

  val conversationBookingDetails: ConversationBookingDetails?,
  val active: Boolean,
  val conversationReference: String?,
  val hasMoreMessages: Boolean,
  val messages: List<Message>
)
