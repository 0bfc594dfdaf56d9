package unnamed

// ProductDetailsStateUpdater's types that nothing constructs (all but 0, AvailabilityViewModel's init load),
// moved out unchanged: they need names this version's view model does not hold (ShowItemNotAvailableEvent,
// buildItemNotAvailableMessage, showActionButton/hideActionButton, a flow _events with tryEmit).
internal suspend fun ProductDetailsStateUpdater.updatePending(viewModel: AvailabilityViewModel, type: Int) {
        when (type) {
            1 -> {
                with(viewModel) {
                    // The message is built from the state before the action button is shown.
                    _events.tryEmit(ShowItemNotAvailableEvent(message = buildItemNotAvailableMessage(_uiState.value)))
                    _uiState.value = _uiState.value.showActionButton()
                }
            }

            else -> {
                with(viewModel) {
                    _uiState.value = _uiState.value.hideActionButton()
                }
            }
        }
}
