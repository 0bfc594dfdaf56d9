/*
 * Editor command that sets the buffer's selection to the clamped range between start and end,
 * smaller end first. Equality and hashing use both ints.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditorCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer editBuffer) {
        int length = ((GapTextBuffer) editBuffer.content).length();
        // Both ends are clamped into 0..length. For example, start 8 and end 3 on a 5-character
        // buffer become 5 and 3.
        int coercedStart = RangesKt.coerceIn(this.start, 0, length);
        int length2 = ((GapTextBuffer) editBuffer.content).length();
        int coercedEnd = RangesKt.coerceIn(this.end, 0, length2);
        // The smaller value is passed first, so that example selects 3 to 5. Equal ends, such as
        // both clamped to 5, take the second call and give an empty selection.
        if (coercedStart < coercedEnd) {
            editBuffer.setSelection(coercedStart, coercedEnd);
            return;
        }
        editBuffer.setSelection(coercedEnd, coercedStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return sb.append(this.end).append(')').toString();
    }
}
