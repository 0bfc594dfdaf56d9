package unnamed


import kotlinx.coroutines.CoroutineScope
internal class ItemCollectorLambda(
    val host: CoroutineHost,
    val key: String,
    val item: MalwareCategory,
    val mutex: gdc,
    val results: ArrayList<MalwareCategory>,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // The item is only collected when the host accepts it
        if (!(CoroutineHost.dispatch(26458, host, key, item) as Boolean)) {
            return
        }
        // Held only around add, because results is an unsynchronized ArrayList.
        mutex.K()
        try {
            results.add(item)
        } finally {
            // The finally block unlocks even if add throws.
            mutex.a0(null)
        }
    }
}
