package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionFragment

// Keeps the decompiled call form: callers outside TravellerSelectionFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [TravellerSelectionFragment.viewModel]. */
fun TravellerSelectionFragment.getViewModel() = viewModel
