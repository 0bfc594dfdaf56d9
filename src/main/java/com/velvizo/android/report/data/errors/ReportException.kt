/*
 * Exception that carries a list of error types with its message.
 */
package com.velvizo.android.report.data.errors

import com.velvizo.android.apollo.exceptions.VelvizoException

class ReportException(
    val errorTypes: ArrayList<*>,
    message: String,
) : VelvizoException(
    message,
)
