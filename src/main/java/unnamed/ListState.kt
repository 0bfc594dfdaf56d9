package unnamed

/** The state of a loaded list (Loaded holds its items). */
abstract class ListState
