package unnamed

/** The localization use case over the localization repository (binding 132). */
class LocalizationUseCase(
    val repository: LocalizationRepository,
)
