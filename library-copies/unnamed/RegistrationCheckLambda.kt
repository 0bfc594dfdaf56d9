// Library copy of the InMobile device-security SDK's device registration check (false, logged, on any error but an uninitialized device); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InMobileException
import kotlinx.coroutines.CoroutineScope

class RegistrationCheckLambda(
    val `this$0`: DeviceRegistration
) {
    suspend fun invoke(`$this$async`: CoroutineScope?): Boolean? {
        return try {
            this.`this$0`.intrinsics.query(78210) as Boolean
        } catch (e: Throwable) {
            // An uninitialised device is an expected case and is not logged. Every other failure
            // is logged.
            if (e !is InMobileException || e.message != "The device is not initialized") {
                JournalLogger.logFormatted("An error occurred when attempting to determine whether registration occurred. Precedent and documentation for the MME demand that we return `false` in this case, even if that is inaccurate.")
                JournalLogger.logThrowable(e)
            }

            // Any failure, logged or not, reports false.
            false
        }
    }
}
