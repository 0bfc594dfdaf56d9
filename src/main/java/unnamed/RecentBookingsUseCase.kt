package unnamed

/**
 * SearchViewModel's recent bookings use case: FeatureViewModelProvider 119 hands it a TaggedHolder4 of the recent
 * bookings repository (primary) and the account store (secondary).
 */
typealias RecentBookingsUseCase = TaggedHolder4
