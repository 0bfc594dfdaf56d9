package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking

// What the booking prefetch workers read of a listed or fetched booking (DomainBooking).

/** The booking's own id, by which the prefetch asks for the booking (its booking reference). */
val Booking.productBookingId: String get() = id

/**
 * The address of the product photo that the old booking prefetch loads into the image cache: its
 * large size (selectLargeFromPhoto; chosen: not shown in the code); null without one.
 */
val Booking.imageUrl: String? get() = productPhoto.selectLargeFromPhoto()?.url
