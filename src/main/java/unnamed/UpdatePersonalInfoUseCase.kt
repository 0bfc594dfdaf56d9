package unnamed

/**
 * The personal-info update that PersonalInfoViewModel5 takes: FeatureViewModelProvider (id 87) hands it
 * ServiceModule.createPreferencesRepository(), the PersonalInfoUpdater that ids 86 and 88 take under that name.
 */
typealias UpdatePersonalInfoUseCase = PersonalInfoUpdater
