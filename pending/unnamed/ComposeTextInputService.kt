/*
 * Turns keyboard and input-session calls into InputCommand entries in requestQueue and hands at
 * most one DispatchRunnable2 at a time to an executor built on the current thread's Choreographer.
 * startInputSession and stopInput set the started flag and the edit and IME-action callbacks
 * before queuing, so those are already set when the queued request runs. notifyStateChanged keeps
 * textFieldValue and each live session's copy in step and clears the cursor-anchor tracker's
 * layout fields under its lock. It then updates only the selection, restarts input, or refreshes
 * each active session. setTextFieldState refills those same tracker fields under the same lock.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import androidx.compose.ui.text.input.TextFieldValue
import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.util.fastForEach
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/**
 * Forward text input model to the platform via [InputMethodManager].
 */
internal class ComposeTextInputService(
    private val view: View,
    rootView: AndroidComposeView,
) : TextInputPlatformService {
    private val imeHelper = TaggedHolder5(view)
    /**
     * Non-null once a runnable has been handed to dispatcher, and queueRequest then only appends
     * to requestQueue.
     */
    private var pendingRunnable: DispatchRunnable2? = null
    /**
     * Choreographer.getInstance() needs a Looper on the constructing thread and throws
     * IllegalStateException without one.
     */
    private val dispatcher = ChoreographerExecutor(Choreographer.getInstance())

    /**
     * Swapped by startInputSession and swapped again for the stopped handler by stopInput.
     */
    private var onEditCommand: Function1<*, *> = ModuleInitLambda.initialEditCommandHandler

    private var onImeAction: Function1<*, *> = ModuleInitLambda.initialImeActionHandler

    /**
     * Last value seen by startInputSession or notifyStateChanged, and the baseline for
     * notifyStateChanged's selectionChanged test.
     */
    private var textFieldValue: TextFieldValue = TextFieldValue("", TextRange.ZERO)

    private var imeOptions: ImeOptions = ImeOptions.Default

    /**
     * Weak references let sessions be collected, and every loop skips entries whose referent is
     * gone through get()?.
     */
    private val inputSessions = ArrayList<WeakReference<InputSessionConnection>>()

    private var started = false

    /**
     * Cursor bounds rounded to whole pixels, reset to null by stopInput.
     */
    private var cursorRect: Rect? = null

    /**
     * Built on first access with no locking, because LazyThreadSafetyMode.NONE is used.
     */
    private val lazyInputManager = lazy(LazyThreadSafetyMode.NONE, TaggedLambda(this, 27))

    private val inputConnection = CursorAnchorInfoTracker(rootView, imeHelper)

    /**
     * Requests wait here in call order. The backing array starts with room for 16.
     */
    private val requestQueue = ObjectVector(arrayOfNulls<InputCommand>(16))

    override fun startInput() {
        queueRequest(InputCommand.StartInput)
    }

    override fun stopInput() {
        // State is cleared at once, but the StopInput request itself only runs once the queued
        // runnable does.
        started = false
        onEditCommand = ModuleInitLambda.stoppedEditCommandHandler
        onImeAction = ModuleInitLambda.stoppedImeActionHandler
        cursorRect = null
        queueRequest(InputCommand.StopInput)
    }

    override fun showKeyboard() {
        queueRequest(InputCommand.ShowKeyboard)
    }

    override fun hideKeyboard() {
        queueRequest(InputCommand.HideKeyboard)
    }

    override fun updateCursorRect(rect: FloatRect) {
        // roundToInt rounds halves up, so a left edge of 10.5 becomes 11 and one of 10.4 becomes
        // 10.
        cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt(),
        )

        // The view is asked to scroll only while no session is registered, and it gets a copy, not
        // the stored cursorRect.
        if (inputSessions.isEmpty()) {
            cursorRect?.let { view.requestRectangleOnScreen(Rect(it)) }
        }
    }

    override fun startInputSession(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: CompositeLambda, onImeAction: DispatchLambda12) {
        started = true
        textFieldValue = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
        queueRequest(InputCommand.StartInput)
    }

    override fun setTextFieldState(state: TextFieldValue, offsetMapping: IntTransform, textLayoutResult: TextLayoutResult?, onValueChange: ForwardingFunction1, innerTextFieldBounds: FloatRect, decorationBoxBounds: FloatRect) {
        // Writes share inputConnection.lock with notifyStateChanged, so a reader never sees one
        // call's state mixed with the other's.
        synchronized(inputConnection.lock) {
            inputConnection.textFieldValue = state
            inputConnection.offsetMapping = offsetMapping
            inputConnection.textLayoutResult = textLayoutResult
            inputConnection.onValueChange = onValueChange
            inputConnection.innerTextFieldBounds = innerTextFieldBounds
            inputConnection.decorationBoxBounds = decorationBoxBounds
            // Cursor-anchor info is recomputed only while monitoring is on or an immediate update
            // is pending.
            if (inputConnection.monitorEnabled || inputConnection.immediateUpdateRequested) {
                inputConnection.updateCursorAnchorInfo()
            }
        }
    }

    override fun notifyStateChanged(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        // The comparison is with the stored textFieldValue, not oldValue. A selection moving from
        // 2..2 to 3..3 with the same composition gives true.
        val selectionChanged =
            !TextRange.equalRanges(textFieldValue.selection, newValue.selection) ||
                textFieldValue.composition != newValue.composition
        textFieldValue = newValue
        inputSessions.fastForEach { weak ->
            weak.get()?.textFieldValue = newValue
        }
        // Layout state is dropped here, and the next setTextFieldState supplies it again.
        synchronized(inputConnection.lock) {
            inputConnection.textFieldValue = null
            inputConnection.offsetMapping = null
            inputConnection.textLayoutResult = null
            inputConnection.onValueChange = DefaultCallbacks.noOpValueChange
            inputConnection.innerTextFieldBounds = null
            inputConnection.decorationBoxBounds = null
        }

        // After the assignment above, textFieldValue.composition is newValue's. A missing
        // composition is sent as -1 for both of its ends.
        if (oldValue == newValue) {
            // input model value not changed, but either selection or composition state changed
            if (selectionChanged) {
                ((imeHelper.inputMethodManager as Lazy<*>).value as InputMethodManager).updateSelection(
                    imeHelper.view as View,
                    TextRange.min(newValue.selection),
                    TextRange.max(newValue.selection),
                    textFieldValue.composition
                        ?.let { TextRange.min(it.packedValue) }
                        ?: -1,
                    textFieldValue.composition
                        ?.let { TextRange.max(it.packedValue) }
                        ?: -1,
                )
            }
            return
        }

        // && binds tighter than ||, so this restarts when the text differs, or when the selection
        // is equal and the composition differs. A null oldValue falls through to the per-session
        // update.
        if (oldValue != null &&
            (
                oldValue.annotatedString.text != newValue.annotatedString.text ||
                    TextRange.equalRanges(oldValue.selection, newValue.selection) &&
                    oldValue.composition != newValue.composition
                )
        ) {
            // totally new value, restart input
            ((imeHelper.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(imeHelper.view as View)
            return
        }

        // Only active sessions are updated. Extracted text goes to the IME only for sessions in
        // extracted-text monitor mode, using that session's token.
        inputSessions.fastForEach { weak ->
            weak.get()?.let { session ->
                val state = textFieldValue
                if (session.isActive) {
                    session.textFieldValue = state
                    if (session.extractedTextMonitorMode) {
                        val token = session.extractedTextToken
                        val extractedText: ExtractedText = ExtractedTextUtils.toExtractedText(state)
                        ((imeHelper.inputMethodManager as Lazy<*>).value as InputMethodManager)
                            .updateExtractedText(imeHelper.view as View, token, extractedText)
                    }
                    ((imeHelper.inputMethodManager as Lazy<*>).value as InputMethodManager).updateSelection(
                        imeHelper.view as View,
                        TextRange.min(state.selection),
                        TextRange.max(state.selection),
                        state.composition
                            ?.let { TextRange.min(it.packedValue) }
                            ?: -1,
                        state.composition
                            ?.let { TextRange.max(it.packedValue) }
                            ?: -1,
                    )
                }
            }
        }
    }

    /**
     * Several calls before the runnable runs all share one scheduled runnable. For example,
     * startInput followed by showKeyboard queues two commands but schedules one runnable.
     */
    private fun queueRequest(request: InputCommand) {
        requestQueue.add(request)
        if (pendingRunnable == null) {
            DispatchRunnable2(this, 7).also {
                dispatcher.execute(it)
                pendingRunnable = it
            }
        }
    }
}
