package unnamed

// A snapshot state the code reads and writes untyped (`(state.x as MutableFlag).value`).
typealias MutableFlag = androidx.compose.runtime.MutableState<Any?>
