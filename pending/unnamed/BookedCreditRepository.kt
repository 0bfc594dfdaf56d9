package unnamed

/**
 * The booked-credit repository, the first part of the booked-credit use case (BookingInfoUseCase,
 * ExploreDependencies kind 9): a booking's booked credit (GraphQL bookedItemCredit) over its data
 * source. The credits flow reads the same repository as BookedCreditsRepository (its data source's
 * store, clock and API).
 */
class BookedCreditRepository(val dataSource: BookedCreditsDataSource)

/** The credits flow's name for the booked-credit repository. */
typealias BookedCreditsRepository = BookedCreditRepository
