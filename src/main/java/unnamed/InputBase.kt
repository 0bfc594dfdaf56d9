package unnamed

/** The base class that AddTraveller2 extends; no file shows members of it. */
abstract class InputBase
