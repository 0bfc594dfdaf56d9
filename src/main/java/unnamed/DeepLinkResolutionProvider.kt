package unnamed

/**
 * The deep-link resolution source that binding 58 builds over the API service config (binding 37)
 * and hands NavigationDeepLinkHandler through AssignmentsHelper. Nothing in the code reads it further.
 */
class DeepLinkResolutionProvider(val config: ApiServiceConfig)
