package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import com.velvizo.android.common.Media
import kotlinx.serialization.Serializable
import unnamed.DepartureDateTime
import unnamed.DepartureDateTimeSerializer
import unnamed.ConversationBookingDetailsSerializer

@Keep
@Serializable(with = ConversationBookingDetailsSerializer::class)
data class ConversationBookingDetails(

  val bookingId: String?,

  val bookingTitle: String?,

  val bookingImage: List<Media.PhotoSize>,

  val travellerCount: Int,

  @Serializable(with = DepartureDateTimeSerializer::class)
  val departureDateTime: DepartureDateTime?
)
