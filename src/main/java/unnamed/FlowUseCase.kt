package unnamed

/**
 * SearchViewModel's recent visits use case: FeatureViewModelProvider 119 hands it an ApplicationAdapter whose
 * delegate is the recent visits repository.
 */
typealias FlowUseCase = ApplicationAdapter
