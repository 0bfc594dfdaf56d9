package unnamed

// Waits for the first result whose timestamp is at least 40 ms after the source's timestamp
fun pollUntilReady(source: Config): suspend AwaitScope.() -> Config = {
    host.configuration()
    val deadline = source.timestamp + 40L
    var lastResult: Config
    do {
        // Awaits at least once, even if the first result already meets the deadline.
        lastResult = awaitNext()
    } while (lastResult.timestamp < deadline)
    lastResult
}
