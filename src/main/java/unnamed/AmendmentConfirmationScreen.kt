package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvizo.android.booking.ui.amendconfirmation.AmendmentConfirmationFragment
import com.velvizo.mobile.android.R

/**
 * The amendment confirmation screen (AmendmentConfirmationFragment): the change's result
 * (AmendmentConfirmationContent), its View booking button handing the booking id to
 * [onRemoveButtonTap], and after a cancellation its Book again button handing the product code to
 * [onContactSupport] (AmendmentConfirmationCallback's kinds 0 and 1: the booking, the product).
 */
@Composable
fun AmendmentConfirmationScreen(
    modifier: Modifier,
    amendConfirmationViewModel: AmendConfirmationViewModel,
    onRemoveButtonTap: (String) -> Unit,
    onContactSupport: (String) -> Unit,
) {
    val state by amendConfirmationViewModel.amendmentState.collectAsStateWithLifecycle()
    val data = amendConfirmationViewModel.confirmationData
    Box(modifier) {
        AmendmentConfirmationContent(
            PaddingValues(),
            state,
            onViewBooking = { data?.bookingId?.let(onRemoveButtonTap) },
            onRebook = { data?.productCode?.let(onContactSupport) },
        )
    }
}

/** AmendmentConfirmationCallback's name for the fragment's navigator. */
val AmendmentConfirmationFragment.confirmation: Navigator get() = navigator

/** Opens the booking [bookingRef] over Explore (AmendmentConfirmationCallback kind 0). */
fun DeeplinkNavigator.openOrderDetails(bookingRef: String) = launchDestinations(
    destinationId = R.id.explore_fragment,
    destinationId2 = R.id.booking_details_fragment,
    addDestinationBundle1 = BookingDetailsFragmentArgs(bookingRef).toBundle(),
)

/** Opens the product [productCode] over Explore, to book it again (AmendmentConfirmationCallback kind 1). */
fun DeeplinkNavigator.openContactSupport(productCode: String) = launchDestinations(
    destinationId = R.id.explore_fragment,
    destinationId2 = R.id.pdp_fragment,
    addDestinationBundle1 = PdpFragmentArgs(productCode).toBundle(),
)

/**
 * AmendmentConfirmationFragment's Hilt base: its navigator set on attach, and the component's
 * view-model factory as the default one (hiltViewModel() takes AmendConfirmationViewModel from it,
 * FeatureViewModelProvider 7).
 */
abstract class AmendmentConfirmationFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        val component = (generatedComponent() as AmendmentConfirmationFragmentInjector) as FragmentComponentImpl
        (this as AmendmentConfirmationFragment).navigator = component.singletonComponent.navigatorProvider.get()
    }
}
