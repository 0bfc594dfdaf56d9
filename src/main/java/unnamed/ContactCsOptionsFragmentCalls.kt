package unnamed

import android.content.Context
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment

// Keeps the decompiled call form: callers outside ContactCsOptionsFragment read its options through
// the JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [ContactCsOptionsFragment.optionsData]. */
fun ContactCsOptionsFragment.getOptionsData(): ContactCsOptionsData = optionsData

/** The options screen's arguments under the name ContactCsOptionsAction reads them by. */
typealias ContactCsOptionsArgs = ContactCsOptionsFragmentArgs

/** Runs the fragment's action of [kind] (ContactCsOptionsAction; ContactClicked: the contact-tour-operator tap). */
fun ContactCsOptionsFragment.dispatcher(kind: Int) {
    ContactCsOptionsAction(this, kind)()
}

/** Chat now: the booking's support conversation (the compiled fragment's chat tap, CallUsViewModel.openMessageSupport). */
fun ContactCsOptionsFragment.openChat(context: Context) {
    bookingViewModel.openMessageSupport(context, optionsData.bookingId)
}
