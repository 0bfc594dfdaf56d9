package com.velvizo.android.viatorql

/**
 * A VelvizoException subclass, so generic VelvizoException handlers also catch amendment failures.
 */
class AmendmentException(
    val errorTypes: ArrayList<Any>,
    message: String
) : VelvizoException(message)
