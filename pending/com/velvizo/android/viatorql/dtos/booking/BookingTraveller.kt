package com.velvizo.android.viatorql.dtos.booking

import Ul.AgeGroup
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import tl.BookingAnswer

/**
 * Kept from shrinking; serializable via kotlinx, Android Parcel and Java serialization. Names may
 * be null.
 */
@Keep
@Serializable
@Parcelize
public data class BookingTraveller(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val ageGroup: AgeGroup,
    val isLead: Boolean,
    val answers: List<BookingAnswer>
) : Parcelable, java.io.Serializable
