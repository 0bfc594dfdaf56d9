package unnamed

/**
 * The OneTrust use case that the consent screens and initializers take: the consent repository
 * (binding 112), which holds the consent state and gives the prompt's template.
 */
typealias OneTrustUseCase = OneTrustConsentManager
