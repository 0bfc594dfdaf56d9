package unnamed

/** The tour options repository of the availability use case; its provider factory is set by the view-model factory after construction. */
class TourOptionsRepository {
    lateinit var tourOptionsProviderFactory: MultiPurposeHolder
}
