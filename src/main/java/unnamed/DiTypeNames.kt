package unnamed

// Other names that the bindings' readers give to the classes the singleton component builds.

/** Binding 18: the visitor's travel preferences (OneTrustInitializer, the application component). */
typealias TravelPrefsProvider = VisitorPreferences

/** The search results' things-to-do and products providers (MultiRoleHolder kind 15): the component hands it two ApolloDependencies. */
typealias ProductsProvider = ApolloDependencies

/**
 * The cancellation reasons' use case and the stream tracker's session store: the component builds
 * both as BackoffPolicy2 (the cancellation repository, the "app_settings" preferences).
 */
typealias CreateOpenConversationIntentUseCase = BackoffPolicy2
