package unnamed

/** The base class BaseScreen extends; it has no members. */
abstract class AbstractScreen
