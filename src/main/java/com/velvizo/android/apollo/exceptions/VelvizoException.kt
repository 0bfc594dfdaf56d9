/*
 * Abstract base type for the app's own exceptions, each carrying a message.
 */
package com.velvizo.android.apollo.exceptions

abstract class VelvizoException(message: String) : Exception(message)
