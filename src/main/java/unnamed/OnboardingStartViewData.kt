/*
 * Bundles the callbacks, loading state and event channel that an onboarding start screen reads, as
 * one value with hand-written equality, hashing and text. Two instances are equal only when all
 * eleven fields are equal; for plain lambda instances that normally means the very same objects,
 * so wrapping a callback anew produces an unequal value. The hash folds the fields in declaration
 * order with multiplier 31, and the text form lists every field by name.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.channels.Channel

class OnboardingStartViewData(
    val onGetStartedClick: () -> Unit,
    val onHaveBookingClick: () -> Unit,
    val onLinkClicked: Function1<*, *>,
    val onNavigateToBookings: Function1<*, *>,
    val onNavigateToPrePromptPushNotifications: Function1<*, *>,
    val onNavigateToMain: () -> Unit,
    val onNavigateToWhatsNew: () -> Unit,
    val onResume: () -> Unit,
    val onStart: () -> Unit,
    val isLoadingState: State<Boolean>,
    val viewEvent: Channel<Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is OnboardingStartViewData && this.onGetStartedClick == other.onGetStartedClick && this.onHaveBookingClick == other.onHaveBookingClick && this.onLinkClicked == other.onLinkClicked && this.onNavigateToBookings == other.onNavigateToBookings && this.onNavigateToPrePromptPushNotifications == other.onNavigateToPrePromptPushNotifications && this.onNavigateToMain == other.onNavigateToMain && this.onNavigateToWhatsNew == other.onNavigateToWhatsNew && this.onResume == other.onResume && this.onStart == other.onStart && this.isLoadingState == other.isLoadingState && this.viewEvent == other.viewEvent
    }

    override fun hashCode(): Int {
        // The first two fields start the fold: hash = (onHaveBookingClick + onGetStartedClick *
        // 31) * 31, so with both hashes at 1 the value is (1 + 31) * 31 = 992.
        val hash = (this.onHaveBookingClick.hashCode() + this.onGetStartedClick.hashCode() * 31) * 31
        val hash2 = StringHelpers.hashCombine(hash, 31, this.onLinkClicked)
        val hash3 = StringHelpers.hashCombine(hash2, 31, this.onNavigateToBookings)
        val hash4 = StringHelpers.hashCombine(hash3, 31, this.onNavigateToPrePromptPushNotifications)
        // Each later step adds one field's hash to the running value and multiplies by 31, keeping
        // declaration order.
        val hash5 = (this.onNavigateToMain.hashCode() + hash4) * 31
        val hash6 = (this.onNavigateToWhatsNew.hashCode() + hash5) * 31
        val hash7 = (this.onResume.hashCode() + hash6) * 31
        val hash8 = (this.onStart.hashCode() + hash7) * 31
        // viewEvent is added last without a final multiplication, so it shifts the hash by exactly
        // its own hash value.
        return this.viewEvent.hashCode() + ((this.isLoadingState.hashCode() + hash8) * 31)
    }

    override fun toString(): String {
        return "OnboardingStartViewData(onGetStartedClick=" + this.onGetStartedClick + ", onHaveBookingClick=" + this.onHaveBookingClick + ", onLinkClicked=" + this.onLinkClicked + ", onNavigateToBookings=" + this.onNavigateToBookings + ", onNavigateToPrePromptPushNotifications=" + this.onNavigateToPrePromptPushNotifications + ", onNavigateToMain=" + this.onNavigateToMain + ", onNavigateToWhatsNew=" + this.onNavigateToWhatsNew + ", onResume=" + this.onResume + ", onStart=" + this.onStart + ", isLoadingState=" + this.isLoadingState + ", viewEvent=" + this.viewEvent + ')'
    }
}
