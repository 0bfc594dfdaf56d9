// Library copy of the InMobile device-security SDK's biometric fingerprint-list initializer (resolves BiometricService through InMobileInitializer and reports failures with its codes); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class BiometricFingerprintInitializer(
    val scope: WorkScope,
) {
    suspend fun run() {
        // Both paths yield null: success returns null, and any failure is reported with code 6910
        // and then becomes null.
        val service = runCatching {
            // Any resolved instance fails the cast to the expected type.
            if (InMobileInitializer.INSTANCE.resolve(BiometricService::class) != null) {
                throw ClassCastException()
            }
            null
        }.onFailure {
            GuardDispatcher.dispatch(
                6910, "BiometricService is not available",
                it
            )
        }.getOrNull()
        if (service != null) {
            throw ClassCastException()
        }

        runCatching {
            null
        }.onFailure {
            GuardDispatcher.dispatch(
                10370,
                "Failed to initialize fingerprint list. Changes might not be detected on first collection.",
                it
            )
        }
    }
}
