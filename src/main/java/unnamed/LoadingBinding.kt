package unnamed

/**
 * The forgot-password form's loading state, the shared EmptyBinding (ObserverDispatcher: "the
 * loading state (EmptyBinding) disables input and shows the spinner").
 */
val LoadingBinding: EmptyBinding
    get() = EmptyBinding.INSTANCE
