/*
 * Connects a Compose text field to the Android input method through a session coroutine that runs
 * on an attached modifier node. startInput and startTextInput launch that session, but only after
 * textInputModifierNode is set and attached, and stopInput cancels it. Value changes flow through
 * updateState into the session, each live connection and the InputMethodManager. Layout data goes
 * through updateTextLayoutResult into the session's lock-guarded state. The update methods do
 * nothing while inputSession is null, and keyboard show and hide go through the node's keyboard
 * controller composition local.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import androidx.compose.ui.text.input.TextFieldValue
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.ImeOptions
import kotlin.math.roundToInt
import okhttp3.sse.EventSource
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy

class AndroidTextInputAdapter : TextInputServiceAdapter {
    /**
     * Cached by getOrCreateChannel; stopInput resets it but does not clear it.
     */
    @JvmField
    var textInputChannel: EventChannel? = null

    /**
     * Job of the most recently launched session. launchSession replaces it, and stopInput cancels
     * and clears it.
     */
    @JvmField
    var sessionJob: SessionJob? = null

    /**
     * Current session. While it is null, updateTextLayoutResult, updateState and notifyFocusedRect
     * return at once.
     */
    @JvmField
    var inputSession: TextInputSession? = null

    /**
     * Node whose scope and composition locals the adapter uses. launchSession and the keyboard
     * methods do nothing while it is null.
     */
    @JvmField
    var textInputModifierNode: TextInputModifierNode? = null

    /**
     * Clears the node even when it is not the expected one; the mismatch is only reported.
     */
    fun detachModifierNode(node: TextInputModifierNode) {
        if (textInputModifierNode !== node) {
            InputErrors.report("Expected textInputModifierNode to be $node but was $textInputModifierNode")
        }
        textInputModifierNode = null
    }

    /**
     * Launches a session with no request initializer.
     */
    override fun startInput() {
        launchSession(null)
    }

    /**
     * When the feature flag is on and no channel exists yet, getOrCreateChannel creates one just
     * before it is reset.
     */
    override fun stopInput() {
        sessionJob?.cancel(null)
        sessionJob = null
        val channel = getOrCreateChannel()
        if (channel != null) {
            (channel as EventChannel).reset()
        }
    }

    /**
     * Launches a new input session job on the attached modifier node's scope.
     * The job is cleared when the node is not attached.
     */
    fun launchSession(initializer: RequestInitializer?) {
        val node = textInputModifierNode ?: return
        // SessionLauncher receives the initializer, this adapter and the node, and runs inside
        // NodeScopedBlock.
        val sessionBlock = SessionLauncher(initializer, this, node, null, 0)
        // A detached node leaves sessionJob null, so stopInput then has nothing to cancel.
        sessionJob = if (node.isAttached) {
            // UNDISPATCHED runs the block on the calling thread until its first suspension point.
            node.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = NodeScopedBlock(node, sessionBlock, null, 16) as suspend CoroutineScope.() -> Unit)
        } else {
            null
        }
    }

    /** Passes the latest layout information to the current session's cursor anchor state. */
    override fun updateTextLayoutResult(
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult?,
        textFieldToRootTransform: ForwardingFunction1,
        innerTextFieldBounds: FloatRect,
        decorationBoxBounds: FloatRect,
    ) {
        val inputSession = inputSession ?: return
        val state = inputSession.stateRef
        // All five layout fields are written under the lock, so a reader holding the lock never
        // sees a mix of old and new values.
        synchronized(state.lock) {
            state.textFieldValue = value
            state.offsetMapping = offsetMapping
            state.textLayoutResult = textLayoutResult
            state.innerTextFieldBounds = innerTextFieldBounds
            state.decorationBoxBounds = decorationBoxBounds
            // An update is dispatched only while monitoring is enabled or an update was requested;
            // otherwise the values stay in state.
            if (state.monitoringEnabled || state.updateRequested) {
                state.dispatchUpdate()
            }
        }
    }

    /** Notify [TextInputSession] that the IME state and/or the text inside it changed. */
    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        val inputSession = inputSession ?: return

        // Compared with the value the session last stored, not with oldValue. A selection change
        // from 2..2 to 3..3, or a composition change from null to 0..2, makes stateChanged true.
        val selectionUnchanged =
            TextRangeValue.rangesEqual(inputSession.textFieldValue.selection, newValue.selection)
        val stateChanged =
            !(selectionUnchanged && inputSession.textFieldValue.composition == newValue.composition)
        // The session and every connection whose get() returns non-null receive the new value
        // before any IME call.
        inputSession.textFieldValue = newValue

        val connectionCount = inputSession.connections.size
        for (index in 0 until connectionCount) {
            val connection = inputSession.connections[index].get()
            if (connection != null) {
                connection.textFieldValue = newValue
            }
        }

        val state = inputSession.stateRef
        // Clears what updateTextLayoutResult stored, so layout for the new value has to be
        // supplied again.
        synchronized(state.lock) {
            state.textFieldValue = null
            state.offsetMapping = null
            state.textLayoutResult = null
            state.innerTextFieldBounds = null
            state.decorationBoxBounds = null
        }

        // Equal values with a changed selection or composition send only updateSelection; equal
        // and unchanged values send nothing.
        if (oldValue == newValue) {
            if (stateChanged) {
                val platformInput = inputSession.platformInput
                val selectionStart = TextRangeValue.rangeMin(newValue.selection)
                val selectionEnd = TextRangeValue.rangeMax(newValue.selection)
                val composition = inputSession.textFieldValue.composition
                // A value of -1 on both ends means there is no composition.
                val compositionStart = if (composition != null) TextRangeValue.rangeMin(composition.packedValue) else -1
                val compositionEnd = if (composition != null) TextRangeValue.rangeMax(composition.packedValue) else -1
                platformInput.inputMethodManager().updateSelection(
                    platformInput.view as View, selectionStart, selectionEnd, compositionStart, compositionEnd
                )
                return
            }
        } else {
            // Restarts input when the text changed, or when the selection is equal but the
            // composition changed. A null oldValue never restarts and goes to the per-connection
            // updates.
            if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                    TextRangeValue.rangesEqual(oldValue.selection, newValue.selection) &&
                    oldValue.composition != newValue.composition)
            ) {
                val platformInput = inputSession.platformInput
                platformInput.inputMethodManager().restartInput(platformInput.view as View)
                return
            }
            // Each live, active connection gets the value, extracted text under its own token when
            // it monitors extracted text, and a selection update; inactive connections are
            // skipped.
            val count = inputSession.connections.size
            for (index in 0 until count) {
                val connection = inputSession.connections[index].get()
                if (connection != null) {
                    val currentValue = inputSession.textFieldValue
                    val platformInput = inputSession.platformInput
                    if (connection.active) {
                        connection.textFieldValue = currentValue
                        if (connection.monitorExtractedText) {
                            val token = connection.extractedTextToken
                            val text: ExtractedText = TextFieldValueConversions.toExtractedText(currentValue)
                            platformInput.inputMethodManager().updateExtractedText(platformInput.view as View, token, text)
                        }
                        val composition = currentValue.composition
                        val selection = currentValue.selection
                        val compositionStart = if (composition != null) TextRangeValue.rangeMin(composition.packedValue) else -1
                        val compositionEnd = if (composition != null) TextRangeValue.rangeMax(composition.packedValue) else -1
                        val selectionStart = TextRangeValue.rangeMin(selection)
                        val selectionEnd = TextRangeValue.rangeMax(selection)
                        platformInput.inputMethodManager().updateSelection(
                            platformInput.view as View, selectionStart, selectionEnd, compositionStart, compositionEnd
                        )
                    }
                }
            }
        }
    }

    override fun hideSoftwareKeyboard() {
        val node = textInputModifierNode
        if (node != null) {
            // The controller comes from the node's keyboard controller composition local; with no
            // node or no controller, nothing is hidden.
            val controller =
                NodeLocals.currentValueOf(node, CompositionLocalKeys.keyboardControllerLocal) as KeyboardController?
            if (controller != null) {
                (controller as DelegatingKeyboardController).hide()
            }
        }
    }

    override fun notifyFocusedRect(rect: FloatRect) {
        val inputSession = inputSession ?: return

        // Each edge is rounded to the nearest int, so 10.4 becomes 10 and 10.6 becomes 11.
        inputSession.cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )

        // Only request the rectangle on screen while no connection is open.
        if (inputSession.connections.isEmpty()) {
            inputSession.cursorRect?.let {
                // The view receives a copy, so the Rect stored as cursorRect is not the object
                // passed on.
                val newCursorRect = Rect(it)
                inputSession.view.requestRectangleOnScreen(newCursorRect)
            }
        }
    }

    override fun showSoftwareKeyboard() {
        val node = textInputModifierNode
        if (node != null) {
            // Same lookup as hideSoftwareKeyboard, but calls show instead.
            val controller =
                NodeLocals.currentValueOf(node, CompositionLocalKeys.keyboardControllerLocal) as KeyboardController?
            if (controller != null) {
                (controller as DelegatingKeyboardController).show()
            }
        }
    }

    override fun startTextInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: CompositeLambda,
        onImeActionPerformed: DispatchLambda12,
    ) {
        // Wraps the value, the options and both callbacks in a RequestInitializer for the new
        // session.
        launchSession(RequestInitializer(value, this, imeOptions, onEditCommand, onImeActionPerformed, 1))
    }

    /** Creates the event channel lazily, but only when the feature flag is enabled. */
    fun getOrCreateChannel(): EventChannel? {
        val channel = textInputChannel
        if (channel != null) {
            return channel
        }
        // With the flag off, null is returned and nothing is cached, so each later call checks the
        // flag again.
        if (!InputFeatureFlags.isEnabled) {
            return null
        }
        // With DROP_LATEST, a full buffer drops the newly sent element; also caches the new
        // channel.
        return EventChannels.create(0, 2, OverflowPolicy.DROP_LATEST).also {
            textInputChannel = it
        }
    }
}
