package unnamed

// MultiPurposeHolder's product details role (kind 0), which the view-model map hands CompareViewModel: its factory,
// moved from MultiPurposeHolderPending.kt so that it comes into the build with PdpRepository and not with that file's
// other roles. Its lazy extra (LazyFactory(11), in no file; nothing reads it) stays there (initProductDetailsExtra).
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
