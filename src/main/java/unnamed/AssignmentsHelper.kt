package unnamed

/**
 * The helper binding 58 hands NavigationDeepLinkHandler: a holder whose delegate is the
 * DeepLinkResolutionProvider over the API service config. Nothing in the code reads it further.
 */
class AssignmentsHelper(val holder: DelegateHolder)
