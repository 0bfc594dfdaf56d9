package unnamed

/**
 * The lazy view-model owner's initializer of the ticket screens' view-model delegates is LambdaDispatcher7
 * (owner producer, case): the owner that the screen's producer gives.
 */
typealias ViewModelOwnerInitializer = LambdaDispatcher7
