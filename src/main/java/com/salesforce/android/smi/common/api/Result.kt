/*
 * Models an operation's outcome as a value, an exception, in progress or empty; toString prints
 * each case in a short bracketed form.
 */
package com.salesforce.android.smi.common.api

/**
 * A generic class that holds a value with its status
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()

    /**
     * The when must cover every sealed case, so a new subclass needs a branch here.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Empty -> "Empty"
            Loading -> "Loading"
        }
    }
}
