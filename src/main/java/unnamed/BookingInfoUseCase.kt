package unnamed

/**
 * The booked-credit use case (booking id -> booked credit flow) is ExploreDependencies' kind 9
 * (BookedCreditRepository, LoginRepository, NetworkStateRepository, FeaturesRepository);
 * its bookedCredit(bookingId) is what the view models call.
 */
typealias BookingInfoUseCase = ExploreDependencies
