package unnamed

/**
 * Helper that ContextHelper's kind-1 constructor creates as `AppHelper(19)` and does not keep; the code
 * shows only the constructor and its kind, so that is all this class holds.
 */
class AppHelper(val kind: Int)
