package unnamed

// Ignores the failure and yields "0".
internal val zeroOnFailure: suspend (Throwable) -> String = { "0" }
