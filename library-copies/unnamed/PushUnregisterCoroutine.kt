// Library copy of the InMobile device-security SDK's unregister coroutine in its other shape (RegistrationManager's client and cleanup; the same failure message as TokenUnregistrationLambda's, whose ApiRepository is the SDK's), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class UnregisterCoroutine(
    @JvmField val registration: RegistrationManager
) : suspend (u85) -> Any? {

    // The server call may fail; the local cleanup runs either way
    override suspend fun invoke(scope: u85): Any? {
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
