package unnamed

/**
 * A lambda holder that exposes the value it acts on: [O] is the class that made it (the view model
 * or fragment), [R] the receiver (ConversationMessageLambda: HasReceiver<ConversationViewModel,
 * AttachmentItem>, OnboardingFragmentProvider: HasReceiver<OnboardingFragment, OnboardingFragment>).
 */
interface HasReceiver<O, R> {
    val receiver: R
}
