package com.salesforce.android.smi.common.api

/**
 * Get data from successful case or null if it's error or loading
 *
 * @return T?
 */
fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data

/** The same as [getData], read as a property. */
val <T> Result<T>.data: T?
    @JvmName("dataOrNull") get() = getData()

/**
 * Map result to another one, without errors
 *
 * @param block
 * @return Result<R>
 */
fun <T, R> Result<T>.map(block: (T) -> Result<R>): Result<R> {
    // Only Success runs block. Error is rebuilt with the same exception, and Loading and Empty
    // pass through unchanged.
    return when (this) {
        is Result.Loading -> Result.Loading
        is Result.Empty -> Result.Empty
        is Result.Error -> Result.Error(exception)
        is Result.Success -> block(data)
    }
}
