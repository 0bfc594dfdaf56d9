package unnamed

/** A module instance that the singleton component (ServiceModule) is built with. */
class SpacerModelFactory(@JvmField val kind: Int)
