/*
 * Zero-argument function object whose invoke returns the ContactCsOptionsFragment it was
 * constructed with.
 */
package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment

class ContactCsOptionsFragmentLambda(
    val contactCsOptionsFragment: ContactCsOptionsFragment,
    val continuation: Int
) : () -> ContactCsOptionsFragment {
    override operator fun invoke(): ContactCsOptionsFragment {
        return contactCsOptionsFragment
    }
}
