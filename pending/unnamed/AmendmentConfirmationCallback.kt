/*
 * Handles an id chosen on the amendment confirmation screen. It first sends the fragment's
 * navigator to explore, then opens either a booking (kind 0) or a product (any other kind) with
 * that id, fetching a nav controller from the fragment for each step.
 */
package unnamed

import com.velvizo.android.booking.ui.amendconfirmation.AmendmentConfirmationFragment

class AmendmentConfirmationCallback(private val fragment: AmendmentConfirmationFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(id: String) {
        // Any kind other than 0, negatives included, takes the product branch.
        when (this.kind) {
            0 -> {
                val host = this.fragment
                val navigator = host.confirmation
                // Explore is navigated before the open call in both branches.
                navigator.navigateToExplore(FragmentNavigation.findNavController(host))
                val confirmation = host.confirmation
                confirmation.openBooking(FragmentNavigation.findNavController(host), id)
            }
            else -> {
                val host = this.fragment
                val navigator = host.confirmation
                navigator.navigateToExplore(FragmentNavigation.findNavController(host))
                val confirmation = host.confirmation
                confirmation.openProduct(FragmentNavigation.findNavController(host), id)
            }
        }
    }
}
