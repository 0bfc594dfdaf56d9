package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

/**
 * One CTA of a departure point: its type, its index in the list and the point's directions (the
 * (type, index, directions) triple that TravelDetailsBuilder builds and onCtaClicked receives).
 */
typealias CtaButtonInfo = Triple<BookingCtaType, Int, PointDirections?>
