// Library copy of the InMobile device-security SDK's installed-app scan collector (a malware category kept under the mutex when its host accepts it); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

internal class ItemCollectorLambda(
    val host: CoroutineHost,
    val key: String,
    val item: MalwareCategory,
    val mutex: gdc,
    val results: ArrayList<MalwareCategory>,
) {

    suspend fun invoke(scope: u85) {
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
