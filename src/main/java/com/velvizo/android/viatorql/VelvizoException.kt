/*
 * Abstract message-carrying base; only its concrete subclasses can be thrown.
 */
package com.velvizo.android.viatorql

abstract class VelvizoException(message: String) : Exception(message)
