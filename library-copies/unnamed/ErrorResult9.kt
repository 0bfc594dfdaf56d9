// Library copy of the InMobile device-security SDK's error result (an InMobileException); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InMobileException

/**
 * Wraps an InMobileException as a DataConverter result.
 */
data class Error(
    val error: InMobileException): DataConverter()
