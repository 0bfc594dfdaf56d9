/*
 * Handles one-argument callbacks and picks the behavior by the kind fixed at construction. Kinds 0
 * and 1 take a KeyBase, pass it to trackBookingAction, then refresh the traveller detail. Any
 * other kind takes an Int limit, logs which traveller list was requested and loads the remaining
 * travellers. The refresh, logging and loading run only while loadedContent is non-null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TravellerListHandler(
    private val viewModel: MmbHubViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                val it = param as KeyBase
                with(viewModel) { trackBookingAction(it) }
                viewModel.loadedContent?.let { screenState ->
                    viewModel.viewModelScope.launch {
                        // The updater copies the screen state captured when this handler ran, not
                        // the state that is current when the sync calls it back.
                        syncTravellerDetail(viewModel, screenState, streamPhoto = { content ->
                            screenState.copy(content = content)
                        })
                    }
                }
            }
            1 -> {
                val it = param as KeyBase
                with(viewModel) { trackBookingAction(it) }

                viewModel.loadedContent?.let { screenState ->
                    viewModel.viewModelScope.launch {
                        syncTravellerDetail(viewModel, screenState, streamPhoto = { newContent ->
                            screenState.copy(content = newContent)
                        })
                    }
                }
            }
            else -> {
                val travellerMaxLimit = param as Int
                val analyticsManager = viewModel.trackingUseCase

                viewModel.loadedContent?.let { screenState ->
                    if (travellerMaxLimit < screenState.content.travellersDetail.component2().totalNumberOfTravellers) {
                        // The item and transaction ids are read from loadedContent again, and each
                        // becomes an empty string when the booking or the field is null.
                        analyticsManager.trackEvent(
                            AnalyticsSelectContent(
                                itemId = viewModel.loadedContent?.content?.booking?.productCode
                                    ?: "",
                                contentType = "show_traveller_all",
                                transactionId = viewModel.loadedContent?.content?.booking?.id
                                    ?: ""
                            )
                        )
                    } else {
                        analyticsManager.trackEvent(
                            AnalyticsSelectContent(
                                itemId = viewModel.loadedContent?.content?.booking?.productCode
                                    ?: "",
                                contentType = "show_traveller_all_max",
                                transactionId = viewModel.loadedContent?.content?.booking?.id
                                    ?: ""
                            )
                        )
                    }

                    viewModel.viewModelScope.launch {
                        // Only the first part of travellersDetail gets the returned travellers as
                        // its content; the rest of the captured screen state stays as it was.
                        syncTravellerRemaining(viewModel, screenState, streamPhoto = { yourTravellers ->
                            screenState.copy(
                                content = screenState.content.copy(
                                    travellersDetail = screenState.content.travellersDetail.copy(
                                        first = screenState.content.travellersDetail.first.copy(
                                            content = yourTravellers
                                        )
                                    )
                                )
                            )
                        })
                    }
                }
            }
        }
    }
}
