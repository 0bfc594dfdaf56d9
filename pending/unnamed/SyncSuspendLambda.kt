package unnamed

/**
 * Coroutine body that collects the view model's upcoming bookings flow;
 * [mode] selects which collector variant is used.
 */
fun <S> LandingViewModel2.SyncSuspendLambda(mode: Int): suspend S.() -> Unit {
    val viewModel = this
    // Mode 0 uses collector variant 0; any other mode, including negatives, uses variant 1.
    return when (mode) {
        0 -> {
            { viewModel.upcomingBookingsFlow.collect(UpcomingBookingsCollector(viewModel, 0)) }
        }
        else -> {
            { viewModel.upcomingBookingsFlow.collect(UpcomingBookingsCollector(viewModel, 1)) }
        }
    }
}
