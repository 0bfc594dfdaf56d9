package com.velvizo.android.viatorql.exceptions

import com.velvizo.android.apollo.exceptions.VelvizoException

/**
 * Keeps the error types for callers and passes the message to VelvizoException.
 */
class UserProfileException (
  val errorTypes: ArrayList<*>,
  message : String
) : VelvizoException(
  message
)
