package unnamed

class BiometricFingerprintInitializer(
    val scope: WorkScope,
) {
    suspend fun run() {
        // Both paths yield null: success returns null, and any failure is reported with code 6910
        // and then becomes null.
        val service = runCatching {
            // Any resolved instance fails the cast to the expected type.
            if (InMobileInitializer.resolve(BiometricService::class) != null) {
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
