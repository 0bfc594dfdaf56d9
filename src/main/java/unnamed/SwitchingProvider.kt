package unnamed

/**
 * ServiceModule serves each binding id through DependencyProvider2, which builds the object for
 * that id from the component; ServiceModule names it SwitchingProvider.
 */
typealias SwitchingProvider = DependencyProvider2
