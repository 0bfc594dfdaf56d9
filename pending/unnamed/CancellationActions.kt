package unnamed

// intellij-markdown's MarkerBlock.ProcessingResult copy: its actions are the real library's enums.
import org.intellij.markdown.parser.markerblocks.MarkerBlock.ClosingAction as NodeAction
import org.intellij.markdown.parser.markerblocks.MarkerBlock.EventAction

/**
 * Pairs what to do with child nodes, with this node and with the event.
 */
class CancellationActions(
    val childrenAction: NodeAction,
    val selfAction: NodeAction,
    val eventAction: EventAction
) {

    companion object {
        val NOTHING_PROPAGATE = CancellationActions(NodeAction.NOTHING, NodeAction.NOTHING, EventAction.PROPAGATE)
        /**
         * Same as NOTHING_PROPAGATE, except the event is cancelled instead of propagated.
         */
        val CANCEL_ALL = CancellationActions(NodeAction.NOTHING, NodeAction.NOTHING, EventAction.CANCEL)
        val DEFAULT_DONE = CancellationActions(NodeAction.DEFAULT, NodeAction.DONE, EventAction.PROPAGATE)
    }
}
