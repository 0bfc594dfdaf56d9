package unnamed

import com.velvizo.android.availability.ui.AvailabilityFragment

// Keeps the decompiled call form: callers outside AvailabilityFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [AvailabilityFragment.viewModel]. */
fun AvailabilityFragment.getViewModel(): AvailabilityViewModel = viewModel
