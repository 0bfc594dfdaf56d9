/*
 * Unchecked exception holding a message and an optional cause, which defaults to null.
 */
package com.velvizo.android.viatorql.internal.adapters

class ApolloAdapterParseException : RuntimeException{
  constructor(message: String, cause: Throwable? = null) : super(message, cause)
}
