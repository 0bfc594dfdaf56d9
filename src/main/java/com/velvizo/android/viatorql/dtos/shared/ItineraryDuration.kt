/*
 * Models an itinerary's length as either one fixed Duration or a from–to pair. As a sealed
 * serializable class, it encodes each subclass polymorphically.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Duration
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class ItineraryDuration : Parcelable {

  @Serializable
  @Parcelize
  data class Fixed(val duration: Duration) : ItineraryDuration()

  @Serializable
  @Parcelize
  data class Flexible(val from: Duration, val to: Duration) : ItineraryDuration()
}
