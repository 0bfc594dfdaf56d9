package unnamed

import androidx.compose.runtime.MutableIntState

/** The remembered int state the lowered Compose code casts mutableIntStateOf's result to. */
typealias IntStateHolder = MutableIntState
