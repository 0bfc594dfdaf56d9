package unnamed

/**
 * BookingsResponse's booking. BookingsResponse's serial name puts it in the package
 * com.velvizo.android.viatorql.dtos.booking, where its unqualified Booking is that package's
 * @Serializable sealed Booking (id, status, product, travel info); the name joins the two.
 */
typealias DomainBooking = com.velvizo.android.viatorql.dtos.booking.Booking
