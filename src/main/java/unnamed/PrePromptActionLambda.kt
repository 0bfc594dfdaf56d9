/*
 * Callback for the push-notification pre-prompt screen, chosen by variant. Variant 0 launches
 * DispatchingSuspendLambda7 in the view model's scope. Variant 1 handles a skip. Any other variant
 * reads the navigator and finishes the activity.
 */
package unnamed

import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import androidx.lifecycle.viewModelScope

class PrePromptActionLambda(
	val activity: PrePromptPushNotificationsActivity,
	val variant: Int
) : Function0<Unit>
{
	override fun invoke() {
		when (variant) {
			0 -> {
				val pushViewModel = activity.viewModelLazy.value as PushNotificationPrompter
				// The coroutine runs in viewModelScope, so it is tied to the view model's
				// lifetime, not to this callback.
				CoroutineRunner.C(pushViewModel.viewModelScope, null, null, DispatchingSuspendLambda7(pushViewModel, null, 8), 3)
			}
			1 -> {
				// Tracks the skip, then passes the intent extras on to the view model.
				val outer = activity
				val pushViewModel = outer.viewModelLazy.value as PushNotificationPrompter
				// If the extras are missing, fromOnboarding is false and nextBookingId is null.
				val fromOnboarding = outer.getIntent().getBooleanExtra("KEY_IS_FROM_ONBOARDING", false)
				val nextBookingId = outer.getIntent().getStringExtra("KEY_NEXT_UPCOMING_BOOKING_ID")
				pushViewModel.analytics.track(AnalyticsCtaTapEvent(AnalyticsEventType.PUSH_NOTIFICATION_PROMPT_SKIP))
				CoroutineRunner.C(pushViewModel.viewModelScope, null, null, LoadActivitiesAction(fromOnboarding, nextBookingId, pushViewModel, null), 3)
			}
			else -> {
				val activity = this.activity
				// Fails if the navigator was never set.
				activity.navigator
				activity.finish()
			}
		}
	}
}
