// Library copy of the InMobile device-security SDK's unregister coroutine (uploads the unregistration payload for the stored token, logs "Unregistration with the server failed. Cleanup will proceed anyway.", then runs the cleanup task), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.coroutines.CoroutineScope

class TokenUnregistrationLambda(private val repository: ApiRepository) {
    suspend operator fun CoroutineScope.invoke() {
        // Failures are only logged, so the runTask(17252) cleanup below always runs, even when
        // unregistration throws.
        try {
            val stateData = ApiRepository.getStateManager(repository).d()

            // With no stored token the upload is skipped entirely.
            val token = stateData.e(109265) as String?
            if (token != null) {
                val payload = repository.getPayloads().dispatchSuspend(22) as ByteArray
                val networkRef = ApiRepository.getNetwork(repository)
                networkRef.uploadFile(stateData.e(109265) as String, payload)
            }
        } catch (e: Throwable) {
            JournalLogger.logMessageWithException(
                "Unregistration with the server failed. Cleanup will proceed anyway.",
                e
            )
        }

        ApiRepository.getApiCore(repository).runTask(17252)
    }
}
