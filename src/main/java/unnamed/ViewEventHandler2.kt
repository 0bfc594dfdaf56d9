/*
 * Routes a single event to navigation, a toast, finishing the hosting activity or starting an
 * intent. The kind fixed at construction picks one branch. That branch casts the event to one
 * event family and matches it against that family's cases. Destination arguments are built by Args
 * classes and turned into Bundles. A few branches use navigate and the rest use navigateSafely or
 * navigateToWebView.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.velvizo.mobile.android.R
import kotlin.NoWhenBranchMatchedException
import androidx.navigation.NavController

/** Handles the view events of one screen; [kind] selects which event type this handler receives. */
class ViewEventHandler2 : Function1<Any?, Unit> {
    /**
     * Values 0 to 7 each have their own branch. Any other value, such as 9, falls to the branch
     * that handles NavigationEvent.
     */
    @JvmField
    val kind: Int
    @JvmField
    val context: Context
    @JvmField
    val navController: NavController

    /**
     * Sets the same three fields as the other constructor, which takes context and navController
     * in the opposite order.
     */
    constructor(navController: NavController, context: Context, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.context = context
    }

    /**
     * Each branch casts the event with an unchecked as. An event of the wrong family for the kind
     * throws ClassCastException, and an unmatched event of the right family throws
     * NoWhenBranchMatchedException.
     */
    override operator fun invoke(event: Any?) {
        when (kind) {
            5 -> {
                event as ProfileUpdate
                when (event) {
                    // ProfileUpdateDismissed is compared by equality as a single object. The other
                    // cases are type checks that read the event's fields.
                    ProfileUpdateDismissed -> navController.navigateUp()
                    is ShowGenericError -> {
                        // Shows a short toast and stays on the current screen.
                        Toast.makeText(context, R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
                    }
                    is ProfileUpdateName -> {
                        val args: Bundle = UpdateNameFragmentArgs(event.firstName, event.lastName).toBundle()
                        // Passes null navigation options and calls navigate directly, as do the
                        // other profile update cases in this branch.
                        navController.navigate(R.id.to_update_name, args, null)
                    }
                    is NavigateToEmailUpdate -> {
                        val args: Bundle = UpdateEmailFragmentArgs(event.email).toBundle()
                        navController.navigate(R.id.to_update_email, args, null)
                    }
                    is ProfileUpdatePhone -> {
                        // Passes the dialling code, phone number and country code to the phone
                        // destination in that order.
                        val args: Bundle = UpdatePhoneFragmentArgs(event.diallingCode, event.phoneNumber, event.countryCode).toBundle()
                        navController.navigate(R.id.to_update_phone_number, args, null)
                    }
                    is ProfileUpdateDob -> {
                        val args: Bundle = UpdateDobFragmentArgs(event.dob).toBundle()
                        navController.navigate(R.id.to_update_dob, args, null)
                    }
                    is NavigateToHometownUpdate -> {
                        val args: Bundle = UpdateHometownFragmentArgs(event.hometown).toBundle()
                        navController.navigate(R.id.to_update_hometown, args, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Accepted, declined and closed all finish the activity found from the context. If
            // findActivity returns null, nothing happens.
            6 -> {
                event as PrivacyConsentPromptEvent
                when (event) {
                    PromptAccepted -> {
                        context.findActivity()?.finish()
                    }
                    PromptDeclined -> {
                        context.findActivity()?.finish()
                    }
                    PromptClosed -> {
                        context.findActivity()?.finish()
                    }
                    OpenPrivacyConsentSettings -> {
                        val args = Bundle()
                        // The settings screen is opened with allowBack set to false.
                        args.putBoolean("allowBack", false)
                        navController.navigateSafely(
                            R.id.privacy_consent_prompt_to_privacy_consent_settings,
                            args
                        )
                    }
                    is NavigateToWebView2 -> {
                        navController.navigateSafely(
                            R.id.privacy_consent_prompt_to_webview,
                            WebViewFragmentArgs(
                                url = event.url,
                                title = event.title
                            ).toBundle()
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // All three close events share dismissPrivacyConsent. Back pops the back stack
            // instead.
            7 -> {
                event as PrivacyConsentSettingsEvent
                when (event) {
                    ClosePrivacyConsent -> dismissPrivacyConsent(context, navController)
                    CloseWithBack -> dismissPrivacyConsent(context, navController)
                    CloseWithHome -> dismissPrivacyConsent(context, navController)
                    PrivacyConsentBack -> navController.popBackStack()
                    is NavigateToGroup -> {
                        navController.navigateSafely(
                            R.id.privacy_consent_settings_to_privacy_consent_group,
                            PrivacyConsentGroupFragmentArgs(event.groupName).toBundle()
                        )
                    }
                    is NavigateToWebView -> {
                        navController.navigateSafely(
                            R.id.privacy_consent_settings_to_webview,
                            WebViewFragmentArgs(
                                url = event.url,
                                title = event.title
                            ).toBundle()
                        )
                    }
                    is ManageSdkState -> {
                        // Opens the cookies screen with no arguments, so nothing from the event is
                        // passed.
                        navController.navigateSafely(
                            R.id.privacy_consent_settings_to_privacy_consent_cookies,
                            null
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

            }


            4 -> {
                event as BookingEvent
                when (event) {
                    is OpenWebView -> {
                        // The title comes from a string resource rather than the event, and the
                        // page's own title is not used.
                        navController.navigateSafely(
                            R.id.to_webview,
                            WebViewFragmentArgs(
                                url = event.url,
                                title = context.getString(R.string.booking_details_cancel_booking),
                                usePageTitle = false
                            ).toBundle()
                        )
                    }
                    is BookingEventDismiss -> {
                        // Leaves the cancellation screen by navigating up.
                        navController.navigateUp()
                    }
                    // A confirmed cancel opens the success screen (as NavigationEventHandler2 kind 4 does).
                    is CancellationSucceeded -> navController.navigateSafely(R.id.to_cancellation_success, event.toBundle())
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Edit passes both the traveller and the mmb data, while add passes only the mmb data.
            // The web view title comes from a string resource, and the page's own title is turned
            // off.
            0 -> {
                event as MmbEvent
                when (event) {
                    is EditTraveller -> {
                        navController.navigateSafely(
                            R.id.to_edit_traveller,
                            EditTravellerFragmentArgs(
                                traveller = event.traveller,
                                mmbData = event.mmbData
                            ).toBundle()
                        )
                    }
                    is AddTraveller -> navController.navigateSafely(
                        R.id.to_add_traveller,
                        AddTravellerFragmentArgs(mmbData = event.mmbData).toBundle()
                    )
                    is OpenWebViewAction -> navController.navigateSafely(
                        R.id.to_webview,
                        WebViewFragmentArgs(
                            url = event.url,
                            title = context.getString(R.string.velvizo_native_bookings_edit_updateTravelersCTA),
                            usePageTitle = false
                        ).toBundle()
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The web view title comes from a resource with the page title flag set to false.
            // Close pops the back stack.
            1 -> {
                event as TicketEvent
                when (event) {
                    is OpenWebView5 -> navController.navigateToWebView(
                        event.url,
                        context.getString(R.string.orion_ticket_contact_tour_operator),
                        false
                    )
                    is TicketEventClose -> navController.popBackStack()
                    else -> throw NoWhenBranchMatchedException()
                }

            }
            // Goes to the same web view, add and edit destinations as kind 0, with the same
            // arguments, but for this family's event classes.
            3 -> {
                event as BaseDialAction
                when (event) {
                    is OpenWebView8 -> {
                        navController.navigateSafely(
                            R.id.to_webview,
                            WebViewFragmentArgs(
                                url = event.url,
                                title = context.getString(R.string.velvizo_native_bookings_edit_updateTravelersCTA),
                                usePageTitle = false
                            ).toBundle()
                        )
                    }
                    is AddTraveller3 -> {
                        navController.navigateSafely(
                            R.id.to_add_traveller,
                            AddTravellerFragmentArgs(mmbData = event.mmbData).toBundle()
                        )
                    }
                    is EditTraveller2 -> {
                        navController.navigateSafely(
                            R.id.to_edit_traveller,
                            EditTravellerFragmentArgs(
                                traveller = event.traveller,
                                mmbData = event.mmbData
                            ).toBundle()
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // EmptyInstance.INSTANCE only navigates up. ShowErrorAndClose resolves its message
            // with the context, shows it as a toast, then navigates up.
            2 -> {
                event as AbstractSingleton
                when (event) {
                    EmptyInstance.INSTANCE -> navController.navigateUp()
                    is ShowErrorAndClose -> {
                        Toast.makeText(
                            context,
                            event.errorMsg.resolve(context),
                            Toast.LENGTH_SHORT
                        ).show()
                        navController.navigateUp()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                event as NavigationEvent
                when (event) {
                    // Each fixed destination in this family opens with no arguments.
                    NavToPersonalInfo -> {
                        navController.navigateSafely(R.id.to_personal_info, null)
                    }
                    NavToAccountInfo -> {
                        navController.navigateSafely(R.id.to_account_info, null)
                    }
                    NavToVelvizoCredits -> {
                        navController.navigateSafely(R.id.to_velvizo_credits, null)
                    }
                    NavToPushNotifications -> {
                        navController.navigateSafely(R.id.to_set_push_notifications, null)
                    }
                    NavToEmailNotifications -> {
                        navController.navigateSafely(R.id.to_email_notifications_fragment, null)
                    }
                    is NavToPrivacyConsent -> {
                        // Without data the screen does not change and only an error is logged.
                        if (event.hasData) {
                            navController.navigateSafely(R.id.to_privacy_consent_settings, null)
                        } else {
                            logError(
                                message = "Privacy Consent Settings Data is not available"
                            )
                        }
                    }
                    NavToSetCurrency -> {
                        navController.navigateSafely(R.id.to_set_currency, null)
                    }
                    NavToDebugPanel -> {
                        navController.navigateSafely(R.id.to_debug_panel, null)
                    }
                    is OpenWebView4 -> {
                        // If resolve gives null, orEmpty turns it into an empty title, so
                        // usePageTitle becomes true. A resolved title such as Help keeps
                        // usePageTitle false.
                        val title = event.title.resolve(context).orEmpty()
                        // The page's own title shows only when there is no title, so a titled
                        // page keeps its given title.
                        navController.navigateSafely(
                            R.id.webview_fragment_from_profile,
                            WebViewFragmentArgs(
                                event.url,
                                title,
                                usePageTitle = title.isEmpty()
                            ).toBundle()
                        )
                    }
                    is OpenIntent -> context.startActivity(event.intent)
                    else -> throw NoWhenBranchMatchedException()
                }

            }
        }
    }

    /**
     * Takes context first and navController second, and sets the same fields as the first
     * constructor.
     */
    constructor(context: Context, navController: NavController, kind: Int) {
        this.kind = kind
        this.context = context
        this.navController = navController
    }
}

/**
 * The names the screens construct this handler under: the booking cancellation screen (kind 4, BookingEvent)
 * and the personal info screen (kind 5, ProfileUpdate) as NavigateLambda, the privacy consent prompt's
 * ViewEventsHandler (kind 6, PrivacyConsentPromptEvent) as NavigationEventHandlers; both with this class's
 * (context, navController, kind) and (navController, context, kind) constructors.
 */
typealias NavigateLambda = ViewEventHandler2

typealias NavigationEventHandlers = ViewEventHandler2
