package com.velvizo.android.viatorql

/**
 * A distinct type, so callers can catch availability failures apart from other VelvizoExceptions.
 */
class CheckAvailabilityException(
    val errorTypes: ArrayList<Any>,
    message: String
) : VelvizoException(message)
