/*
 * Holds the state of one text-editing session tied to a View, and builds the EditorInfo and input
 * connection the IME uses. createInputConnection reads textFieldValue and imeOptions at the moment
 * the IME asks. It turns them into the IME action, input type, locale hints, initial selection and
 * handwriting flags on outAttrs. It then wraps the current value and the editor, undo and
 * selection helpers in a new EditingInputConnection. Each connection handed out is kept only as a
 * weak reference, so the list does not keep it alive.
 */
package unnamed

import android.graphics.Rect
import android.os.LocaleList
import android.text.InputType
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import java.lang.ref.WeakReference

class TextInputSession(
    val view: View,
    coroutineScope: LocalToScreenFunction,
    val platformTextInputService: ServiceAdapter,
) {
    /** Current text and selection handed to the IME. */
    var textFieldValue = TextStyle2("", CachedOffset.zero, 4)

    /** List of active input connections that have been vended to the IME. */
    val connections = ArrayList<WeakReference<EditingInputConnection>>()
    var editorState: ViewPort? = null
    var undoManager: ViewportMetrics? = null
    var selectionState: GestureDetectorState? = null
    var cursorRect: Rect? = null
    var onImeAction: (Any) -> Unit = { }
    var onEditCommand: (Any) -> Unit = { }
    var imeOptions: ImeOptions = ImeOptions.Default

    val textInputSessionState =
        CursorUpdateController(coroutineScope, platformTextInputService)

    /**
     * The instance is built on first access with no locking (NONE mode), so it is meant to be
     * reached from a single thread.
     */
    val inputConnectionLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        BaseInputConnection(view, false)
    }

    fun createInputConnection(outAttrs: EditorInfo): EditingInputConnection {
        val value = textFieldValue
        val text = value.annotatedString.text
        val selection = value.selection
        val options = imeOptions
        // Default resolves to DONE for single-line fields and to UNSPECIFIED otherwise; any action
        // outside the listed ones throws.
        outAttrs.imeOptions = when (options.imeAction) {
            ImeAction.Default -> if (options.singleLine) {
                EditorInfo.IME_ACTION_DONE
            } else {
                EditorInfo.IME_ACTION_UNSPECIFIED
            }
            ImeAction.None -> EditorInfo.IME_ACTION_NONE
            ImeAction.Go -> EditorInfo.IME_ACTION_GO
            ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
            ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
            ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
            ImeAction.Send -> EditorInfo.IME_ACTION_SEND
            ImeAction.Done -> EditorInfo.IME_ACTION_DONE
            else -> error("invalid ImeAction")
        }
        options.platformImeOptions
        val hintLocales = options.hintLocales
        // An empty locale list clears the hint rather than passing an empty LocaleList.
        if (hintLocales == TextLocaleList.Empty) {
            outAttrs.hintLocales = null
        } else {
            val locales = hintLocales.locales.map { it.platformLocale }
            outAttrs.hintLocales = LocaleList(*locales.toTypedArray())
        }
        outAttrs.inputType = when (options.keyboardType) {
            KeyboardType.Text -> InputType.TYPE_CLASS_TEXT
            KeyboardType.Ascii -> {
                // Ascii uses a plain text class and adds the force-ASCII flag to imeOptions, not
                // to inputType.
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
                InputType.TYPE_CLASS_TEXT
            }
            KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
            KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
            KeyboardType.Uri -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            KeyboardType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            KeyboardType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            KeyboardType.NumberPassword -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            KeyboardType.Decimal -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> error("Invalid Keyboard Type")
        }
        // Multi-line applies only to the text class. With the Default action, the Enter key is
        // also told not to act, so it can insert a newline. For Number, class 2 masked with 1
        // gives 0, so no flag is added.
        if (!options.singleLine) {
            if ((outAttrs.inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                if (options.imeAction == ImeAction.Default) {
                    outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
                }
            }
        }
        // Capitalization and autocorrect flags are added only for the text class;
        // KeyboardCapitalization.None adds nothing.
        if ((outAttrs.inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
            when (options.capitalization) {
                KeyboardCapitalization.Characters ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                KeyboardCapitalization.Words ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                KeyboardCapitalization.Sentences ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            if (options.autoCorrect) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }
        // The selection is packed as start in the high 32 bits and end in the low 32 bits.
        outAttrs.initialSelStart = (selection shr 32).toInt()
        // For start 3 and end 7, the packed value 0x0000000300000007 yields initialSelStart 3 and
        // initialSelEnd 7.
        outAttrs.initialSelEnd = (selection and 0xffffffffL).toInt()
        // The whole current text is passed as surrounding text, starting at offset 0.
        outAttrs.setInitialSurroundingSubText(text, 0)
        // The no-fullscreen flag is set for every connection, whatever the options.
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
        // Handwriting is turned on only when supported and the keyboard is not a password type,
        // and it is turned off explicitly otherwise.
        if (StylusHandwritingSupport.isEnabled &&
            options.keyboardType != KeyboardType.Password &&
            options.keyboardType != KeyboardType.NumberPassword
        ) {
            EditorInfoHandwriting.setStylusHandwritingEnabled(outAttrs, true)
            HandwritingGestureSupport.setHandwritingGestures(outAttrs)
        } else {
            EditorInfoHandwriting.setStylusHandwritingEnabled(outAttrs, false)
        }
        // Emoji editor info is applied only once emoji support has been configured.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(outAttrs)
        }
        val state = textFieldValue
        val autoCorrect = imeOptions.autoCorrect
        val eventCallback = BackoffPolicy2(this)
        val connection = EditingInputConnection(
            state,
            eventCallback,
            autoCorrect,
            editorState,
            undoManager,
            selectionState
        )
        // Only a weak reference is stored, so a connection the IME drops can be collected.
        connections.add(WeakReference(connection))
        return connection
    }
}
