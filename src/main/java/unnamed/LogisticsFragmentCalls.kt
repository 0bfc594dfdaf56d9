package unnamed

import com.velvizo.android.maps.ui.logistics.LogisticsFragment

// Keeps the decompiled call form: callers outside LogisticsFragment read its view model through the
// JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [LogisticsFragment.logisticsViewModel]. */
fun LogisticsFragment.getLogisticsViewModel(): LogisticsMapViewModel = logisticsViewModel
