package unnamed

/**
 * The common base of the product itinerary DTOs (ProductSingleDayTourItineraryDto and
 * ProductMultiDayTourItineraryDto). The shrinker merged their real base into CursorUtil, whose
 * abstract view members a DTO cannot have; nothing reads the base itself, so it holds no members.
 * Name chosen: not shown in the code.
 */
sealed class ProductItineraryDto
