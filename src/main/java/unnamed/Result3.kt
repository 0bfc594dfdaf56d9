package unnamed

/** The outcome of an operation; ErrorResult5 is its failure case, carrying the exception as is. */
abstract class Result3
