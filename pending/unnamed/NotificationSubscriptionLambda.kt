/*
 * Handles a notification-type callback from SetPushNotificationsFragment, with the kind fixed at
 * construction choosing one of three behaviours. Kind 0 unsubscribes the type. Kind 1 records a
 * tracking event and then subscribes it. Any other kind reads the type's current setting and
 * launches a SearchCoroutine in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.profile.ui.setpushnotifications.SetPushNotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationSubscriptionLambda(private val fragment: SetPushNotificationsFragment, private val kind: Int) :
    Function1<NotificationSubscriptionType, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(type: NotificationSubscriptionType) {
        // kind is never range-checked, so any value other than 0 or 1, such as 2 or -1, takes the
        // else branch.
        when (kind) {
            0 -> {
                fragment.viewModel.updateSubscription(type, false)
            }

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.trackingUserUseCase.trackSubscriptionEnabled()
                viewModel.updateSubscription(type, true)
            }

            else -> {
                val viewModel = fragment.viewModel
                val hasPermission = fragment.hasNotificationPermission()
                val settings = viewModel.settings

                // ALL counts as enabled only when no setting is disabled. NULL yields null, so no
                // coroutine is launched for it.
                val currentValue = when (type) {
                    NotificationSubscriptionType.BOOKING -> settings.booking
                    NotificationSubscriptionType.TOURS -> settings.tours
                    NotificationSubscriptionType.REVIEWS -> settings.reviews
                    NotificationSubscriptionType.NEARBY -> settings.nearby
                    NotificationSubscriptionType.PROMOTIONS -> settings.promotions
                    NotificationSubscriptionType.INSPIRATION -> settings.inspiration
                    NotificationSubscriptionType.ALL -> !settings.anyDisabled
                    NotificationSubscriptionType.NULL -> null
                }

                // Launching in viewModelScope ties this work to the view model's lifetime rather
                // than the fragment's.
                if (currentValue != null) {
                    viewModel.viewModelScope.launch(
                        block = SearchCoroutine(currentValue, type, hasPermission, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
