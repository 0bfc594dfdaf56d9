package unnamed

/** The state a ViewStateHolder holds; no file calls a member of it. */
interface WrappedValue
