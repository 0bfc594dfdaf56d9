package com.velvizo.android.datadome

/** An error that the DataDome SDK reported to DataDomeListener, logged with its code and message. */
class DataDomeException(message: String) : Exception(message)
