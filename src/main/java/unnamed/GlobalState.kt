package unnamed

/**
 * The messaging screens' shared state under the name the chat feed reads it by: the chat screen
 * is handed a BackNavigationHandler as its globalState, and both read handleExit and lifecycleOwner.
 */
typealias GlobalState = BackNavigationHandler
