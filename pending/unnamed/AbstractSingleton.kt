package unnamed

/** Base of the stateless event objects (EmptyInstance, ShowErrorAndClose); it declares nothing itself. */
abstract class AbstractSingleton
