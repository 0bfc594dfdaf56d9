/*
 * Dispatches availability-screen view events to Compose sheet states, navigation and a snackbar
 * helper from one callable object. The internal constructor packs nine collaborators into the
 * slots first through ninth with kind 0. invoke casts them back by slot, then switches on the
 * event type. Each event either shows a sheet through copy, navigates with an args bundle, pops
 * the back stack or shows a snackbar.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import android.os.Trace
import com.velvizo.android.availability.ui.cart.CartFullSheetState
import com.velvizo.android.availability.ui.fees.InDestinationFeesBottomSheetState
import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionData
import com.velvizo.android.availability.ui.travellerSelection.TravellerSheetState
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.mobile.android.R
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.Recomposer
import androidx.compose.material3.DatePickerFormatter as DateFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Holds its collaborators as untyped slots plus a kind selector behind a (Any?) -> Unit shape;
 * invoke reads only kind 0, so any other kind makes a call do nothing.
 */
class AvailabilityViewEventHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val ninth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * Slot order differs from parameter order: travellerSheetState goes to first, feesSheetState
     * to second, cartState to third and cartFullSheetState to fourth, while navController through
     * cartSource fill fifth to ninth; any reordering must be mirrored in invoke.
     */
    internal constructor(
        travellerSheetState: MutableState<TravellerSheetState>,
        navController: NavController,
        feesSheetState: MutableState<InDestinationFeesBottomSheetState>,
        context: Context,
        launcher: NavigationResultHandler,
        cartState: MutableValueHolder,
        cartViewModel: SnackbarController,
        cartSource: ExclusiveRunner,
        cartFullSheetState: MutableState<CartFullSheetState>,
    ) : this(
        travellerSheetState,
        feesSheetState,
        cartState,
        cartFullSheetState,
        navController,
        context,
        launcher,
        cartViewModel,
        cartSource,
        0,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Each cast reverses the constructor's slot mapping; a slot of the wrong type
                // throws ClassCastException, though the MutableState type argument is not checked
                // at runtime.
                val travellerSheetState = first as MutableState<TravellerSheetState>
                val navController = fifth as NavController
                val feesSheetState = second as MutableState<InDestinationFeesBottomSheetState>
                val context = sixth as Context
                val launcher = seventh as NavigationResultHandler
                val cartState = third as MutableValueHolder
                val cartViewModel = eighth as SnackbarController
                val cartSource = ninth as ExclusiveRunner
                val cartFullSheetState = fourth as MutableState<CartFullSheetState>
                // A non-AvailabilityViewEvent input throws here, before any state changes.
                val viewEvent = input as AvailabilityViewEvent
                when (viewEvent) {
                    is OpenTravellerSheet -> travellerSheetState.value = travellerSheetState.value.copy(show = true)
                    is OpenTravellerSelection -> {
                        // Traveller data, product code and the calling screen reach the traveller
                        // selection destination as a Bundle.
                        val args = TravellerSelectionFragmentArgs (
                            travellerData = viewEvent.data,
                            productCode = viewEvent.productCode,
                            travellerSelectionData = TravellerSelectionData(
                                analyticsScreen = viewEvent.callingScreen,
                            ),
                        )
                        navController.navigateTo(R.id.availability_to_traveller_selection, args.toBundle())
                    }
                    is TitledTextItem -> {
                        // Both texts are resolved against the context when the event arrives, and
                        // copy keeps the sheet's other fields while setting show.
                        feesSheetState.value = feesSheetState.value.copy(
                            title = viewEvent.title.resolve(context),
                            information = viewEvent.text.resolve(context),
                            show = true,
                        )
                    }
                    is OpenCalendar -> {
                        // Dates and the selected range come from the event, but singleDayMode is
                        // always true.
                        val args = FullScreenCalendarFragmentArgs(
                            calendarData = CalendarData(
                                availableDates = viewEvent.calendarData.availableDates,
                                selectedStartDate = viewEvent.calendarData.selectedStartDate,
                                selectedEndDate = viewEvent.calendarData.selectedEndDate,
                                singleDayMode = true,
                                callingScreen = viewEvent.callingScreen,
                            ),
                        )
                        navController.navigateTo(
                            R.id.availability_to_calendar,
                            args.toBundle(),
                        )
                    }
                    is NavigateBack -> {
                        // The pop happens first and the result is delivered afterwards with the
                        // same controller, so delivery sees the post-pop state.
                        navController.popBackStack()
                        if (viewEvent.hasResult) {
                            launcher.deliverResult(navController, viewEvent.result)
                        }
                    }
                    is StartFastCheckout -> {
                        // The event data and false are passed positionally to the fast checkout
                        // args.
                        navController.navigateTo(
                            R.id.availability_to_fast_checkout,
                            FastCheckoutFragmentArgs(
                                viewEvent.data,
                                false,
                            ).toBundle(),
                        )
                    }
                    is ShowAddToCartConfirmation -> {
                        navController.navigateTo(
                            R.id.availability_to_add_to_cart_confirmation,
                            AddToCartConfirmationFragmentArgs(cartItem = viewEvent.cartItem).toBundle(),
                        )
                    }
                    is ShowSnackbar2 -> {
                        // The holder gets the new state before show runs, so show is triggered
                        // only after the value is in place.
                        cartState.value = viewEvent.state
                        SnackbarController.show(cartViewModel, cartSource)
                    }
                    is ShowCartFullSheet -> cartFullSheetState.value = cartFullSheetState.value.copy(show = true, maxSize = viewEvent.cartItemCount)
                }
            }
        }
    }
}
