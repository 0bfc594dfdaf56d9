package com.velvizo.android.report.data.error

/**
 * Extends Exception directly, not VelvizoException, so handlers catching VelvizoException never
 * catch this.
 */
class ReportApiException(
    val errorTypes: ArrayList<Any>,
    message: String
) : Exception(message)
