package unnamed

/** The location use case is the resolver (location provider, geocoder, prompt state). */
typealias LocationUseCase = LocationResolver

/** The blocked-geo check is the things-to-do blocked geo checker. */
typealias BlockedGeosUseCase = TtdBlockedGeoChecker

/** The booking takeover observer is the bookings lifecycle observer. */
typealias BookingTakeoverLifecycleObserver = BookingsLifecycleObserver

/** The wishlist snackbar factory (log tag WishlistSnackbarProviderFactoryImpl). */
typealias WishlistSnackbarProviderFactory = TaggedHolder6

/** The snackbar a wishlist result asks for. */
typealias SnackbarMessage = SnackbarType
