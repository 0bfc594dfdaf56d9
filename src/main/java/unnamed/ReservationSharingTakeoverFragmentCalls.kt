package unnamed

import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment

// Keeps the decompiled call form: callers outside ReservationSharingTakeoverFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [ReservationSharingTakeoverFragment.viewModel]. */
fun ReservationSharingTakeoverFragment.getViewModel(): ReservationSharingViewModel = viewModel
