package unnamed

/** A callback base class with no members: NoOpHolder extends it and ActivityAwaitCoroutine builds one. */
open class Callback2
