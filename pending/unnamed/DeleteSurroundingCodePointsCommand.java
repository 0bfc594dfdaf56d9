/*
 * An editor command that deletes up to lengthBeforeCursor code points before the selection and up
 * to lengthAfterCursor after it, counting a high-low surrogate pair as one. a first measures both
 * spans in UTF-16 units, then removes the after span starting at selectionStart, then removes the
 * before span ending at selectionEnd. equals and hashCode depend only on the two lengths.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import androidx.core.util.Preconditions;

public final class DeleteSurroundingCodePointsCommand implements EditorCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // Negative lengths make the constructor call Preconditions.check with a message naming
        // both values.
        if (!(i >= 0 && i2 >= 0)) {
            Preconditions.check(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.").toString());
        }
    }

    @Override
    public final void a(EditingBuffer editingBuffer) {
        int i = 0;
        int beforeLength = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = beforeLength + 1;
            int cursor = editingBuffer.selectionEnd;
            // A span that would reach the buffer start is clipped to the whole text before the
            // cursor; for example, cursor 1 with three code points requested gives beforeLength 1
            // on the first step.
            if (cursor <= next) {
                beforeLength = cursor;
                break;
            }
            // The pair tested is the two chars just left of the span counted so far; with cursor 5
            // and beforeLength 0, those are chars 3 and 4.
            char lead = editingBuffer.b(cursor - next - 1);
            char trail = editingBuffer.b(editingBuffer.selectionEnd - next);
            // A surrogate pair counts as a single code point.
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        int afterLength = 0;
        for (; i < this.lengthAfterCursor; i++) {
            int next = afterLength + 1;
            int start = editingBuffer.selectionStart;
            TextBuffer text = (TextBuffer) editingBuffer.g;
            // Reaching the text end clips the span to everything after selectionStart. For
            // example, with 4 chars, start 2 and three requested, step 0 has 3 < 4 and counts one
            // char; step 1 has 4 >= 4, so afterLength becomes 2.
            if (start + next >= text.b()) {
                afterLength = text.b() - editingBuffer.selectionStart;
                break;
            }
            char lead = editingBuffer.b(editingBuffer.selectionStart + next - 1);
            char trail = editingBuffer.b(editingBuffer.selectionStart + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        int i5 = editingBuffer.selectionStart;
        editingBuffer.setSelection(i5, afterLength + i5);
        editingBuffer.a(i5, afterLength + i5);
        // selectionEnd is read again here rather than taken from the loop, because the calls just
        // made on the buffer may have moved it.
        int i6 = editingBuffer.selectionEnd;
        editingBuffer.setSelection(i6 - beforeLength, i6);
        editingBuffer.a(i6 - beforeLength, i6);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
    }

    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return sb.append(this.lengthAfterCursor).append(')').toString();
    }
}
