package unnamed

/**
 * The experiment assignments (AppComponentImpl.experimentsRepository()), which
 * AssignmentsCartViewModel and BookingUrlsUseCase's delegate name GetAssignmentsUseCase.
 */
typealias GetAssignmentsUseCase = DelegatingHelper
