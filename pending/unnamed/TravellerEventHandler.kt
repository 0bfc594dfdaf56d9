/*
 * Sends traveller screen events either to navigation or to a shared dialog state holder, and the
 * constructor's branch picks which event family the handler accepts. Because it is a Function1,
 * one instance can be passed wherever a plain event callback is expected. The event is cast on
 * every call, so an event from the other family throws ClassCastException.
 */
package unnamed

import com.velvizo.android.booking.ui.addtraveller.data.BookingTravellerList
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.mobile.android.R

class TravellerEventHandler(
  val navController: ScreenNavigator,
  val stateHolder: MutableValueHolder,
  val branch: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(event: Any?) {
    // Branch 0 handles add-traveller events, and every other value handles amend-traveller events.
    when (branch) {
      // Dismissing or starting up reads the holder's current value as CalendarDialogData and
      // stores the copy from withoutDisplay, so the holder must already hold that type. Continuing
      // builds a confirm-change summary from the booking plus the added travellers.
      0 -> when (val screenEvent = event as AddTravellerScreenEvent) {
        is AddTravellerEvent -> navController.navigateTo(
          R.id.to_add_traveller,
          AddTravellerFragmentArgs(screenEvent.mmbData, BookingTravellerList(screenEvent.travellers)).toBundle()
        )

        is DismissDialogEvent -> stateHolder.value =
          CalendarDialogData.withoutDisplay(stateHolder.value as CalendarDialogData)

        is ContinueAction -> navController.navigateTo(
          R.id.to_confirm_change,
          MmbConfirmChangeFragmentArgs(
            MmbConfirmChangeData(
              MmbConfirmChangeMapper.toConfirmChangeSummary(screenEvent.mmbData.booking),
              MmbConfirmChangeType.AddTravellers(
                screenEvent.addedTravellers
              )
            )
          ).toBundle()
        )

        is OpenCalendarState -> stateHolder.value = screenEvent.data
      }

      else -> when (val screenEvent = event as AmendTravellerScreenEvent) {
        is AmendTraveller -> navController.navigateTo(
          R.id.to_confirm_change,
          MmbConfirmChangeFragmentArgs(screenEvent.mmbData).toBundle()
        )

        is StartupEvent -> stateHolder.value =
          CalendarDialogData.withoutDisplay(stateHolder.value as CalendarDialogData)

        is RemoveTraveller -> navController.navigateTo(
          R.id.to_confirm_change,
          MmbConfirmChangeFragmentArgs(screenEvent.data).toBundle()
        )

        is ShowDialogEvent -> stateHolder.value = screenEvent.data
      }
    }
  }
}
