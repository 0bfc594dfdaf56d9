package unnamed

/**
 * Holds one Callback, fixed when the holder is constructed.
 */
class CallbackHolder(val callback: Callback)
