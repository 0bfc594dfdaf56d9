package unnamed

/** One of the things-to-do filter screen's callbacks (show results, clear all, close, resume): takes and returns nothing. */
typealias TtdFilterAction = () -> Unit
