package unnamed

/**
 * An event of the debug panel's remote JSON list (FeaturesViewModel's event channel). The first
 * commit sends and reads none, so no kind of event is known and none is declared.
 */
sealed interface FeaturesEvent
