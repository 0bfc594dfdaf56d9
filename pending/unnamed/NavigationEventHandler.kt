/*
 * Turns UI events into navigation: each instance casts incoming events to either ticket or login
 * events and sends them to the NavController, the Navigator or an activity start. The two public
 * constructors differ only in parameter order, and that order alone picks the mode.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import com.velvizo.mobile.android.R
import androidx.navigation.NavController

// Two handlers share this class: mode 0 handles ticket events, mode 1 handles booking list events.
class NavigationEventHandler private constructor(
    private val mode: Int,
    private val navController: NavController,
    private val context: Context,
    private val navigator: Navigator,
) : (Any?) -> Unit {

    /**
     * The order navController, navigator, context selects mode 1, so passing the same three values
     * in the other order reaches the mode 0 constructor instead.
     */
    constructor(
        navController: NavController,
        navigator: Navigator,
        context: Context,
    ) : this(1, navController, context, navigator)

    /**
     * The order navController, context, navigator selects mode 0, the ticket branch.
     */
    constructor(
        navController: NavController,
        context: Context,
        navigator: Navigator,
    ) : this(0, navController, context, navigator)

    /**
     * The event arrives as Any?, so its type is only checked at runtime by the cast in the branch
     * for the current mode.
     */
    override fun invoke(o: Any?) {
        // The shown constructors pass only 0 or 1, and any nonzero mode takes the login branch.
        when (mode) {
            0 -> {
                // A null argument or one that is not a TicketEvent makes this cast throw instead
                // of being ignored.
                val event = o as TicketEvent
                when (event) {
                    is TicketEvent.ContactTourOperator ->
                        navController.navigateToWebView(
                            event.url,
                            context.getString(R.string.orion_ticket_contact_tour_operator),
                            false,
                        )

                    is TicketEvent.OpenDestination ->
                        navigator.navigateTo(navController, event.destination)
                }
            }

            else -> {
                val event = o as LoginEvent
                when (event) {
                    LoginEvent.NavigateToBookings -> {

                        // Both booking actions open the same history destination, and only the
                        // pastBookings argument tells them apart: false here, true for the reviews
                        // action below.
                        navController.navigateSafely(
                            resId = R.id.action_bookings_fragment_to_bookings_history_fragment,
                            args = Bundle().apply {
                                putBoolean("pastBookings", false)
                            },
                        )
                    }

                    LoginEvent.NavigateToBookingsReviews -> {

                        navController.navigateSafely(
                            resId = R.id.action_bookings_fragment_to_bookings_history_fragment,
                            args = Bundle().apply {
                                putBoolean("pastBookings", true)
                            },
                        )
                    }

                    LoginEvent.NavigateToExplore -> {
                        navigator.navigateToExplore(navController)
                    }
                    is LoginEvent.OpenMessaging ->
                        navigator.openMessageDetail(navController, event.messagingUrl)

                    is OnLogInClicked ->
                        context.startActivity(event.intent)

                    LoginEvent.LaunchPushNotificationsPrePrompt ->
                        LaunchPrePromptPushNotifications.launchPrePromptPushNotifications(
                            context,
                            null,
                            isActionBarEnabled = false,
                        )

                    is LoginEvent.NavigateToReservationSharingAccept ->
                        navController.navigateSafely(
                            resId = R.id.to_reservation_sharing_takeover,
                            args = reservationSharingArgs(
                                event.token,
                                ReservationSharingVariant.ACCEPT,
                                event.traveler,
                            ).build(),
                        )
                }
            }
        }
    }
}
