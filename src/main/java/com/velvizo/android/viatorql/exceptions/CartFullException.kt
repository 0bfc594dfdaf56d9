package com.velvizo.android.viatorql.exceptions

import com.velvizo.android.apollo.exceptions.VelvizoException

/**
 * Exposes errorCode as a property and passes the message to VelvizoException.
 */
class CartFullException (
    val errorCode: Int,
    message : String,
    errorTypes: ArrayList<*>
) : VelvizoException(
    message
)
