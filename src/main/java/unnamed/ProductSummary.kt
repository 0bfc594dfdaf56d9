package unnamed

/**
 * The booker of a travel companion booking (TravelCompanionBookingItemResultAttributes.companionBooker,
 * selected as `companionBooker: booker { firstName lastNameInitial }`).
 */
data class ProductSummary(
    val firstName: String,
    val lastNameInitial: String,
)
