package unnamed

import androidx.compose.runtime.State

// Compose's State under the name the lowered code reads it by (derivedStateOf's result, its value read once per composition).
typealias ObservedState = State<Any?>
