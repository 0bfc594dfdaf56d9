package com.velvizo.android.viatorql.dtos.booking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Represents a status group of a booking
 */
@Serializable
@Keep
public enum class BookingStatusGroup {
    /**
     * Constant names are the serialized values; renaming one changes the format.
     */
    PAST,
    CANCELLED,
    PAST_OR_CANCELLED,
    UPCOMING
}
