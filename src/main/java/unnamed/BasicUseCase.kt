package unnamed

/**
 * The conversation thread's mark-as-read use case (ConversationViewModel2): FeatureViewModelProvider
 * (id 33) builds it as an ApplicationAdapter whose delegate is the conversations repository.
 */
typealias BasicUseCase = ApplicationAdapter
