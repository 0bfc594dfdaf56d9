package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment

// Keeps the decompiled call form: callers outside BookingConfirmationFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [BookingConfirmationFragment.viewModel]. */
fun BookingConfirmationFragment.getViewModel(): BookingDetailsViewModel = viewModel
