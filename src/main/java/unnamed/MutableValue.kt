package unnamed

import androidx.compose.runtime.MutableState

// The lowered Compose code names Compose's MutableState (a remembered mutableStateOf) under these names.
typealias MutableValue = MutableState<Any?>
typealias MutableValueState = MutableState<Any?>
