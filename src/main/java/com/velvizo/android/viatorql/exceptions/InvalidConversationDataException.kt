/*
 * Thrown with a fixed message when a conversation is missing or unsupported.
 */
package com.velvizo.android.viatorql.exceptions

import com.velvizo.android.apollo.exceptions.VelvizoException

class InvalidConversationDataException(code: Int = 0) :
  VelvizoException("Conversation missing or unsupported type")
