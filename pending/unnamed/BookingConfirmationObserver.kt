/*
 * Reacts to values coming from a BookingConfirmationFragment: with type 0 each value is a
 * BookingViewState that decides which of the progress bar, loading animation, bookings list and
 * error page are visible, and with any other type each value is a BookingViewEvent that navigates,
 * opens a link, launches an action or asks for an in-app review. The class is a plain function, so
 * one observer can be built per type and registered separately. Fragment state (binding,
 * navigator, view model, controllers) is read on every call, and requireContext() throws when the
 * fragment is not attached.
 */
package unnamed

import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment
import java.util.Locale
import com.velvizo.mobile.android.R

class BookingConfirmationObserver(
    private val fragment: BookingConfirmationFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A value of any other class fails this cast with a ClassCastException, so type 0
                // must only be paired with the view-state stream.
                val vs = value as BookingViewState
                val binding = fragment.binding
                when (vs) {
                    is LoadingState -> {
                        // While loading, the progress bar is the only visible view; the list and
                        // the animation stay hidden until data arrives.
                        binding.loadingAnimation.hideView()
                        binding.bookingsRecyclerView.hideView()
                        binding.progressBar.showView()
                        binding.errorPage.hideView()
                    }
                    is BookingErrorState -> {
                        binding.progressBar.hideView()
                        binding.loadingAnimation.hideView()
                        binding.bookingsRecyclerView.hideView()

                        // The error page chooses its content from two flags: whether the device is
                        // online and whether upcoming bookings exist.
                        binding.errorPage.showErrorState(vs.isOnline, vs.hasUpcomingBookings)
                    }
                    is Loaded -> {
                        // Only bookings whose view data asks for email redemption get the
                        // animation and vibration; otherwise the animation view is shown without
                        // being played.
                        val animate = vs.viewData.requiresEmailRedemption
                        // Pass epoxy some data
                        fragment.epoxyController.value.setData(vs.viewData)
                        // Show/Hide Views
                        binding.progressBar.hideView()
                        binding.loadingAnimation.showView()
                        binding.bookingsRecyclerView.showView()
                        binding.errorPage.hideView()

                        // Play animation if not animating and required
                        if (!binding.loadingAnimation.isAnimating && animate) {
                            // The isAnimating check keeps a repeated Loaded emission from
                            // restarting the animation and vibrating a second time.
                            binding.loadingAnimation.playAnimation()
                            val vibrator = fragment.requireContext().getSystemService(Vibrator::class.java)
                            // The composed effect is played only when the device supports
                            // primitive 5; without that support the animation still plays, just
                            // silently.
                            if (vibrator.areAllPrimitivesSupported(5)) {
                                // Vibrate device with a composed effect
                                vibrator.vibrate(
                                    VibrationEffect.startComposition()
                                        .addPrimitive(5)
                                        .compose()
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Non-zero types expect BookingViewEvent values; any other class fails this cast.
                when (val event = value as BookingViewEvent) {
                    is CloseClicked -> leaveBooking(fragment.navigator, navControllerOf(fragment))
                    is ShowPrompt -> showPrompt(fragment, fragment.prompt.value)
                    is OpenBookingDetails -> {
                        val bundle = BookingDetailsArgs(event.bookingId).toBundle()
                        // leaveBooking is called before every navigation that leaves this screen,
                        // and the booking id travels to the details destination in the args
                        // bundle.
                        leaveBooking(fragment.navigator, navControllerOf(fragment))
                        navigateTo(navControllerOf(fragment), R.id.to_booking_details, bundle)
                    }
                    is LaunchAction -> launchCoroutine(
                        lifecycleScopeOf(fragment.viewLifecycleOwner),
                        block = FragmentCoroutine(fragment, event.action, null, 23)
                    )
                    is OpenTtd -> {
                        val navController = navControllerOf(fragment)
                        val bundle = TtdArgs(event.ttdId, null, event.title, 32).toBundle()
                        // Popping back to the explore destination and keeping it (false) makes it
                        // the current destination, so the explore_to_ttd action starts from there.
                        navController.popBackTo(R.id.explore_fragment, false)
                        navigateTo(navController, R.id.explore_to_ttd, bundle)
                    }
                    is OpenTickets -> {
                        val bundle = TicketsArgs(event.bookingId).toBundle()
                        leaveBooking(fragment.navigator, navControllerOf(fragment))
                        navigateTo(navControllerOf(fragment), R.id.to_booking_tickets, bundle)
                    }
                    is OpenLink -> openLink(fragment.requireContext(), event.link)
                    is OpenCreditsTerms -> {
                        val bundle = Bundle()
                        // The credits destination is opened with showTermsAndConditions set to
                        // true.
                        bundle.putBoolean("showTermsAndConditions", true)
                        leaveBooking(fragment.navigator, navControllerOf(fragment))
                        navigateTo(navControllerOf(fragment), R.id.to_credits, bundle)
                    }
                    is RequestReview -> {
                        val viewModel = fragment.viewModel
                        val prompter = viewModel.reviewPrompter
                        val onError = ViewModelCallback(viewModel, 5)
                        val appVersion = (prompter.appInfo as AppVersionInfo).versionName
                        val preferences = (prompter.preferenceStore as PreferencesHolder).preferences.value
                        // A missing key yields the empty default, so a stored "4.1" against a
                        // current "4.2" requests a review, while equal values skip the whole
                        // branch.
                        val lastReviewVersion = preferences.getString("last_review_version", "")
                        // Ask for a review at most once per app version
                        if (appVersion != (lastReviewVersion ?: "")) {
                            val launcher = prompter.launcher as ReviewLauncher
                            val onCompleted = PrompterCallback(prompter, 22)
                            val errorCallback = ErrorCallback(onError, 21)
                            val service = (launcher.reviewManager.value as com.google.android.play.core.review.b).a
                            val logger = ReviewService.logger
                            logger.info("requestInAppReview (%s)", service.packageName)
                            val connector = service.connector
                            val task: Task<Any>
                            if (connector == null) {
                                // No usable Play Store: fail the request with a review error
                                if (Log.isLoggable("PlayCore", 6)) {
                                    PlayLogger.error(
                                        logger.tag,
                                        "Play Store app is either not installed or not the official version"
                                    )
                                }
                                val message = String.format(
                                    Locale.getDefault(),
                                    "Review Error(%d): %s",
                                    -1,
                                    if (ReviewErrors.messages.containsKey(-1)) {
                                        ReviewErrors.messages[-1] +
                                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                            ReviewErrors.codeNames[-1] + ")"
                                    } else {
                                        ""
                                    }
                                )
                                // An already failed task still notifies the listener added below,
                                // so both branches end in the same ReviewCompleteListener.
                                task = Tasks.forException(ReviewException(Status(-1, message)))
                            } else {
                                // The same source is handed over twice; the request runs later
                                // through the connector's handler and completes source.task when
                                // it finishes.
                                val source = TaskCompletionSource<Any>()
                                val request = RequestReviewTask(service, source, source)
                                connector.handler().post(ServiceTask(connector, source, source, request))
                                task = source.task
                            }
                            // Completion goes to ReviewCompleteListener, which holds errorCallback
                            // wrapping the view model callback and onCompleted wrapping the
                            // prompter.
                            task.addOnCompleteListener(
                                ReviewCompleteListener(fragment, launcher, errorCallback, onCompleted)
                            )
                        }
                    }
                }
            }
        }
    }
}
