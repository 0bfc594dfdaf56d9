package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment

// Keeps the decompiled call form: callers outside ContactCsOptionsFragment read its options through
// the JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [ContactCsOptionsFragment.optionsData]. */
fun ContactCsOptionsFragment.getOptionsData(): ContactCsOptionsData = optionsData
