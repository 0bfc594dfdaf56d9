package unnamed

/** The context (a root view) that CallbackFactory builds its no-argument callback for. */
interface CallbackContext
