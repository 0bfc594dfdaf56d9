package unnamed

import com.inmobile.InMobileException

/**
 * Wraps an InMobileException as a DataConverter result.
 */
data class Error(
    val error: InMobileException): DataConverter()
