/*
 * Mutable holder whose timestamp starts at 0 and type at -1 until assigned.
 */
package com.amplitude.android.internal.embedded

import unnamed.lo9

class EmbeddedEvent {
    var timestamp: Long = 0
    var type = -1
    var data: lo9 = lo9()
}
