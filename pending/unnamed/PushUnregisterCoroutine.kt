package unnamed


import kotlinx.coroutines.CoroutineScope
class UnregisterCoroutine(
    @JvmField val registration: RegistrationManager
) : suspend (CoroutineScope) -> Any? {

    // The server call may fail; the local cleanup runs either way
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // runCatching catches every Throwable from the call, so any failure still reaches the
        // cleanup below.
        val result = runCatching {
            RegistrationManager.getClient(registration).execute(22) as ByteArray
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorLogger.warn("Unregistration with the server failed. Cleanup will proceed anyway.", error)
        }
        RegistrationManager.getCleanup(registration).cleanUp(21881)
        // Null when the server call failed.
        return result.getOrNull()
    }
}
