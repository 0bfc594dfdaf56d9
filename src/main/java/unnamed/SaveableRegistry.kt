package unnamed

/** The registry that saveable state registers its providers in: Compose's SaveableStateRegistry. */
typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
