package unnamed

/**
 * The departure-details screen while its booking loads (chosen name: not shown in the code; the
 * observer names this state LoadingState, a name an unrelated class holds in this package).
 */
object DepartureDetailsLoading : DepartureDetailsState()
