package unnamed

/**
 * The amend-booking use case of the manage-booking view models (activity, confirm change, hub and
 * booking details: their bookingTravellersUseCase), which FeatureViewModelProvider gets from
 * ServiceModule.createCheckoutSession(). The amend operations run on the GraphQL runner (binding 36):
 * ServiceAdapter builds each from it and its request (AmendBookingOptionsForDateRequest,
 * AmendBookingTravellersQuotationRequest).
 */
class BookingTravellersUseCase(val apolloService: ApolloService)
