/*
 * Turns taps and long presses on the view into a flow of click actions, and feeds each press into
 * a sequence detector so that a matching tap sequence can switch a tap to the secondary action.
 * The listeners are installed when the flow is collected and removed when collection ends, and a
 * second collector replaces the first one's listeners.
 */
package com.velvizo.android.debugpanel

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import widget.BaseView

import action.ClickAction

import sequence.ClickSequenceDetector

class DebugSecretView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseView(context, attrs) {
    var primaryAction: ClickAction? = null
    var secondaryAction: ClickAction? = null

    val sequenceDetector = ClickSequenceDetector(context)

    private val clickSequenceFlow: Flow<ClickAction?>
        get() = callbackFlow {
            setOnClickListener {
                // A tap sends the secondary action only when append returns true and a secondary
                // action is set; otherwise it sends primaryAction, which may be null.
                if (sequenceDetector.append(SERIAL_PRIMARY) && secondaryAction != null) {
                    trySend(secondaryAction ?: primaryAction)
                } else {
                    trySend(primaryAction)
                }
            }
            setOnLongClickListener {
                // A long press is consumed only when a secondary action exists; returning false
                // leaves the long press unhandled.
                if (secondaryAction != null) {
                    sequenceDetector.append(SERIAL_SECONDARY)
                    trySend(secondaryAction)
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener false
            }
            // Clearing both listeners when collection ends stops the view from sending to a closed
            // channel.
            awaitClose {
                setOnClickListener(null)
                setOnLongClickListener(null)
            }
        }

    companion object {
        // Secret click sequence (placeholder value)
        @JvmField
        val SERIAL_PRIMARY = byteArrayOf(0, 0, 0, 0, 0, 0, 0)
    }
}
