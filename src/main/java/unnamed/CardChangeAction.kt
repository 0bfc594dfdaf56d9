/*
 * Callback that logs a card-change tap and then launches setCard for the booking on the view
 * model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CardChangeAction(val viewModel: ChangeCardCancelViewModel, val bookingId:
    String, val kind: Int) : (() -> Unit) {

  override operator fun invoke() {
    // Kind 0 logs the change-my-card event with its drawer context; every other kind logs the
    // continue event.
    if(kind == 0) {
      viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CHANGE_MY_CARD, 0,
          drawerName = AnalyticsContext.USE_DIFFERENT_CARD))
      viewModel.viewModelScope.launch{ viewModel.setCard(bookingId) }
    } else {
      viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(
          AnalyticsCta.CHANGE_CARD_CONTINUE, 0))
      viewModel.viewModelScope.launch{ viewModel.setCard(bookingId) }
    }
  }
}
