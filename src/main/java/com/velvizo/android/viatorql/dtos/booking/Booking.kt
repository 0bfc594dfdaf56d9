/*
 * Defines the fields every kind of booking exposes, from product and ticket details to the actions
 * the user may take. Subtypes supply the values. kotlinx.serialization encodes this sealed
 * hierarchy polymorphically and picks the subtype by a discriminator.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
sealed class Booking : Parcelable {
    abstract val id: String
    abstract val status: BookingStatus
    abstract val productCode: String
    abstract val productName: String
    abstract val productPhoto: Media.Photo
    abstract val allowedActions: BookingAllowedActions
    abstract val externalTicket: ExternalTicket?
    abstract val itinerary: Itinerary?
    abstract val requiresEmailRedemption: Boolean
    /**
     * These lists are non-null, so a booking with no entries must hold an empty list, not null.
     */
    abstract val ticketCodes: List<String>
    abstract val beforeYouGoDisclaimers: List<String>
    abstract val inclusions: List<String>
    abstract val exclusions: List<String>
    abstract val productPhoneNumber: PhoneNumber?
    abstract val productDescription: String?
    abstract val tourLanguage: TourLanguage?
    abstract val tourGradeName: String?
    abstract val travellersSummary: List<AgeGroupCount>
    abstract val productLocation: ProductLocation?
    abstract val travelInfo: BookingTravelInfo
}
