package com.velvizo.android.viatorql

/**
 * Exposes cartCount alongside the message, and is caught by VelvizoException handlers.
 */
class CartFullException(
    val cartCount: Int,
    message: String,
    errorTypes: ArrayList<Any>
) : VelvizoException(message)
