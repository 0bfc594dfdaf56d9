package unnamed

import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import androidx.lifecycle.viewModelScope
import android.content.Context

/** Shared no-argument callback; [kind] selects the action run on [first] and [second]. */
public class ActionDispatcher3(
  public val kind: Int,
  public val first: Any?,
  public val second: Any?,
) : () -> Any? {
  /**
   * Each branch casts first and second to the types it expects. A pair that does not match kind
   * throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): Any? {
    return when (kind) {
      4 -> {
        val viewModel = first as MagicLinkResendViewModel
        val email = second as String
        AnalyticsTracking.trackCtaTap(AnalyticsCta.LOGIN_MAGICLINK_RESEND_EMAIL, viewModel.trackingUseCase)
        viewModel.resendState.setValue(ResendingState)
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, ViewModelSuspendLambda(viewModel, email, null, 27), 3)
        Unit
      }
      5 -> {
        FragmentNavigation.navigate(first as ScreenController, second as MagicLinkExpiryFragment, 14)
        Unit
      }
      6 -> {
        val viewModel = first as MagicLinkEmailViewModel
        val context = second as Context
        val cta = AnalyticsCta.LOGIN_MAGICLINK_OPEN_EMAIL
        viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(cta))
        context.openEmailApp()
        Unit
      }
      7 -> {
        val viewModel = first as MagicLinkEmailViewModel
        val email = second as String
        val cta = AnalyticsCta.LOGIN_MAGICLINK_RESEND_EMAIL
        AnalyticsTracking.trackCtaTap(cta, viewModel.trackingUseCase)
        viewModel.resendState.setValue(ResendingState)
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, ViewModelSuspendLambda(viewModel, email, null, 28), 3)
        Unit
      }
      // The other kinds (0-3, 8-28 and the else branch, pay now) are in ActionDispatcher3Pending.kt:
      // they need names no file holds. Bring a kind back here when its builder comes in.
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
