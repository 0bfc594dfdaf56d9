/*
 * Computes two ranges around the selection of an EditingBuffer and passes each to the buffer: one
 * of up to lengthAfterCursor characters after the selection end and one of up to
 * lengthBeforeCursor before the selection start, each clamped to the text bounds. Equality,
 * hashing and toString depend only on the two lengths.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteSurroundingTextCommand implements EditorCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be zero or more; the fields are already assigned when a negative value
        // is reported through ArgumentErrors.raise with both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ArgumentErrors.raise("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor
                    + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.d;
        PlacementBuilder placementBuilder = (PlacementBuilder) editingBuffer.g;
        int after = this.lengthAfterCursor;
        // The addition can wrap past Integer.MAX_VALUE; the XOR test below is negative only when
        // end differs in sign from both operands. Example: selectionEnd 5 and after
        // Integer.MAX_VALUE give a negative end, so clampedEnd becomes the text length.
        int end = selectionEnd + after;
        // on int overflow, delete up to the end of the text
        int clampedEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? placementBuilder.length() : end;
        // Example: selectionEnd 5, after 3 and text length 6 give end 8, cut to 6 by Math.min, so
        // the range passed is 5 to 6.
        editingBuffer.a(editingBuffer.d, Math.min(clampedEnd, placementBuilder.length()));
        // selectionStart is read after the first call returns, so it reflects the buffer as that
        // call left it.
        int selectionStart = editingBuffer.c;
        int before = this.lengthBeforeCursor;
        // Subtraction overflows only when before and selectionStart differ in sign and start
        // differs in sign from selectionStart; Math.max then keeps a plain negative result, such
        // as 2 - 5 = -3, at 0.
        int start = selectionStart - before;
        // on int overflow, delete from the start of the text
        editingBuffer.a(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), editingBuffer.c);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    public final int hashCode() {
        // Example: lengths 2 and 3 hash to 2 * 31 + 3 = 65; equal commands always hash alike since
        // both methods use only the two lengths.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        // The closing parenthesis is appended together with the second length through
        // StringUtils.appendIntChar.
        return StringUtils.appendIntChar(sb, this.lengthAfterCursor, ')');
    }
}
