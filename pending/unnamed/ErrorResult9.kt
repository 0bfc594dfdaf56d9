package unnamed

import com.inmobile.InMobileException

/**
 * Wraps an InMobileException as a DataConverter result.
 */
data class ErrorResult9(
    val error: InMobileException): DataConverter()
