package unnamed

/** Row and column arrangements (Top, SpaceBetween, spacedBy ...): Compose foundation's Arrangement. */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
