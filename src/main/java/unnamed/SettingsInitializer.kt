package unnamed

/** ThunkInvoker id 11's remote config settings initializer: ActionLambda3 mode 7. */
typealias SettingsInitializer = ActionLambda3
