package unnamed

/**
 * The conversation thread's attachment size use case (ConversationViewModel2) over the
 * conversations repository, which FeatureViewModelProvider (id 33) hands it.
 */
class AttachmentSizeUseCase(val repository: ConversationsRepository)
