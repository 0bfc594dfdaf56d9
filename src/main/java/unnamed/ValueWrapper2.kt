package unnamed

/** A shared wrapper around one constant value; BooleanConstants and CommonValues build it. */
class ValueWrapper2(@JvmField val value: Any?)
