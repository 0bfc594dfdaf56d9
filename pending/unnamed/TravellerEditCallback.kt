/*
 * Forwards each (travellerNumber, traveller) call to the fragment's travellers view model as
 * setMainTraveller, so the instance can stand wherever a two-argument function is expected.
 */
package unnamed

import com.velvizo.android.booking.ui.edittravellers.EditTravellersFragment
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

/**
 * Set callbacks for edit travellers content screen
 */
internal class TravellerEditCallback(private val fragment: EditTravellersFragment) : (Int, BookingTraveller) -> Unit {
    override fun invoke(travellerNumber: Int, traveller: BookingTraveller) {
        fragment.travellersViewModel.setMainTraveller(travellerNumber, traveller)
    }
}
