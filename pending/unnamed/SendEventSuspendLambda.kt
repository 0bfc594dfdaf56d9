package unnamed

/** Coroutine block that emits the success or the failure event on the view model's event stream. */
fun sendEvent(viewModel: CreditsViewModel, isSuccess: Boolean): suspend LaunchScope.() -> Unit = {
    if (isSuccess) {
        // Exactly one event is emitted per run, chosen by isSuccess.
        viewModel.mutableEvents.emit(CreditsEvent.Success)
    } else {
        viewModel.mutableEvents.emit(CreditsEvent.Failure)
    }
}
