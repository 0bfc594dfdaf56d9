// Library copy of Compose UI text's androidx.compose.ui.text.input.CommitTextCommand (commits text over the composition or selection and places the cursor); the app's two users (CaseDispatchFunction's edit-command log, TripleCaptureSwitchLambda's Enter/Tab keys) now use the library's class, out of the build: the build uses the library itself.
package unnamed

class CommitTextCommand(val text: MutableValue, val newCursorPosition: Int) : EditorCommand {
    constructor(
        text: String, newCursorPosition: Int
    ) : this(MutableValue(text), newCursorPosition)

    override fun apply(buffer: TextEditingBuffer) {
        val composingSpanStart = buffer.compositionStart
        // Text replaces the composing region when one exists (start is not -1), otherwise the
        // selection.
        if (composingSpanStart != -1) {
            buffer.replace(composingSpanStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }

        // The base is the end of the inserted text. A positive value counts from there, where 1
        // means just after it. Zero or negative counts from the text's start: end 10 with "abc"
        // and value 0 gives 7.
        var newCursorPosition = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        newCursorPosition = if (this.newCursorPosition > 0) {
            newCursorPosition + this.newCursorPosition - 1
        } else {
            newCursorPosition + this.newCursorPosition - text.text.length
        }
        // Clamped to the content length, so out-of-range requests never throw.
        newCursorPosition = newCursorPosition.coerceIn(0, (buffer.content as GapTextBuffer).length())
        buffer.setSelection(newCursorPosition, newCursorPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * text.text.hashCode() + newCursorPosition
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
