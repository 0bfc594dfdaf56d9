package unnamed

/**
 * Marker type of the parsed formats (AlternativesParsing) that UiStateHolder extends; it declares no members.
 */
interface Structure
