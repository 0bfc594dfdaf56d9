package unnamed

// MultiPurposeHolder's product details role (kind 0), which the view-model map hands CompareViewModel: its factory.
// Its lazy extra (LazyFactory(11), in no file; nothing reads it) is in MultiPurposeHolderPending.kt
// (initProductDetailsExtra).
    fun MultiPurposeHolder(
        pdpRepository: PdpRepository,
        networkStateRepository: NetworkStateRepository,
        locationRepository: LocationRepository
    ): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 0
        primary = pdpRepository
        secondary = networkStateRepository
        tertiary = locationRepository
    }
