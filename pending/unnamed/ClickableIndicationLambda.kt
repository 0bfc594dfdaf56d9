/*
 * Runs one of two callbacks on node, chosen by kind. Kind 0 reads the IndicationNodeFactory from
 * LocalIndication and stores it in node.j. When the factory changes, it undelegates the existing
 * node.l, clears it and calls n0. Any other kind calls node.h and returns true.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.node.currentValueOf

class ColorsSpec(
    private val node: a2,
    private val kind: Int
) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // A null factory reaches the IllegalStateException below, so kind 0 cannot
                // continue without a factory in LocalIndication.
                val indication = node.currentValueOf(LocalIndication) as IndicationNodeFactory?
                if (indication == null) {
                    throw IllegalStateException(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                                "but Indication was provided instead. Either migrate the Indication implementation to " +
                                "implement IndicationNodeFactory, or use the other clickable overload that takes an " +
                                "Indication parameter, and explicitly pass LocalIndication.current there. " +
                                "The Indication instance provided here was: $indication"
                    )
                }
                // The previous value is read before it is overwritten, because it is needed for
                // the change check below.
                val previous = node.j
                node.j = indication
                // A changed factory drops the current indication node and sets it up again.
                if (previous != null && indication != previous) {
                    val delegate = node.l
                    // The reset runs when a delegate exists or when s is false. Clearing l before
                    // n0 means n0 sees no current delegate.
                    if (delegate != null || !node.s) {
                        if (delegate != null) {
                            node.undelegate(delegate)
                        }
                        node.l = null
                        node.n0()
                    }
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 ends here, including negative and unknown values.
                node.h.invoke()
                return true
            }
        }
    }
}
