package unnamed

// ServiceHolder's product page role (kind 14), which the view-model map hands PdpViewModel: its factory. Its
// lazy payload (PdpLazyInit(11), in no file; nothing reads it) is in ServiceHolderPending.kt (initPdpPayload).
  fun ServiceHolder(
      pdpRepository: PdpRepository,
      pdpDataRepository: PdpDataRepository,
      networkStateRepository: NetworkStateRepository,
      locationRepository: LocationRepository,
      featuresRepository: FeaturesRepository,
  ): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 14
    Unity = pdpRepository
    authLazy = pdpDataRepository
    authProvider = networkStateRepository
    extra = locationRepository
    kroktikProvider = featuresRepository
  }
