package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo

/**
 * The credits section's events: MmbHubViewModel's steps (CoroutineStep, BookingUpdateCollector) send them
 * on its action channel, and the hub screen (TripleCaptureSwitchLambda kind 9) renders each one.
 */
sealed class CreditsEvent

object CreditsShowEvent : CreditsEvent()

object CreditsHideEvent : CreditsEvent()

object CreditsErrorEvent : CreditsEvent()

object CreditsNavigateEvent : CreditsEvent()

class CreditInfoEvent(val credits: BookedCreditInfo) : CreditsEvent()
