/*
 * View model holding login, push-settings, storage and booking-takeover dependencies plus the app
 * context; events refers to the same flow object as eventSource.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import android.content.Context

class LoginViewModel3(
    val loginUseCase: LoginUseCase,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val storageFacade: StorageFacade,
    @JvmField
    val bookingTakeoverStateProvider: ExplorePreferences,
    @JvmField
    val context: Context,
) : BaseViewModel() {

    val eventSource = MutableSharedFlow<Any?>()
    val events = eventSource
}
