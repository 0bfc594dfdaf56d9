/*
 * Carries API error types with its message; VelvizoException handlers catch it.
 */
package com.velvizo.android.viatorql

class VelvizoApiException(
    val errorTypes: ArrayList<Any>,
    message: String
) : VelvizoException(message)
