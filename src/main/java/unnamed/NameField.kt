package unnamed

/** A `tourGrade { name }` selection read by NameFieldAdapter; BookingAdapter5 keeps it as the booking's TourGrade. */
typealias NameField = TourGrade
