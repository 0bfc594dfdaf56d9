package unnamed

/** The user preferences use case over binding 114's catalog sync repository. */
class UserPreferencesUseCase(
    val repository: CatalogSyncRepository,
)
