package unnamed

// A snapshot state the code reads and writes untyped (`(x as MutableStateHolder).value`).
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
