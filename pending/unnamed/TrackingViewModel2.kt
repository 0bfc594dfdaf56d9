package unnamed

/**
 * Holds only the tracking use case and adds no state of its own.
 */
class TrackingViewModel2(
	private val trackingUseCase: TrackingUseCase
) : BaseViewModel()
