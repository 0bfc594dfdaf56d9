// Library copy of the InMobile device-security SDK's device-token update check (asks the DeviceTokenManager, which imports the SDK's com.inmobile exceptions and which which the SDK's Koin module ModuleInitLambda registers; false with a warning on failure); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Checks whether the given device token is up to date.
 */
class DeviceTokenUpdateChecker(
    val repository: IERService,
    val token: String
) {
    /**
     * Returns whether the device token is up to date, or `false` when the check fails.
     */
    suspend fun isTokenUpdated(): Boolean {
        // Any failure, including a failed cast to Boolean, is logged and turned into false instead
        // of being rethrown.
        return runCatching {
            (IERService.dispatch(41453, repository) as DeviceTokenManager).dispatch(13806, token) as Boolean
        }.getOrElse { throwable ->
            val logger: AppLogger = LogHolder.logger
            AppLogger.warn(
                "An error occurred when attempting to determine whether the device token is updated. Precedent and documentation for the MME demand that we return `false` in this case, even if that is inaccurate."
            )
            AppLogger.error(throwable)
            false
        }
    }
}
