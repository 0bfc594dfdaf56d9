/*
 * Computes, each time it is called, the selection anchor for a handle near startIndex. It takes
 * the word around that offset, clamps both ends of the word to the line that lazyCount yields, and
 * returns the other end when one end already equals targetIndex. Otherwise it chooses an end from
 * the handle type, the cross status and where startIndex sits, then turns that offset into an
 * anchor through owner.anchorForOffset.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.MultiParagraph;

public final class VisibleIndexProvider implements Function0 {

    public final LayoutHolder owner;
    public final int startIndex;
    public final int targetIndex;
    public final TouchController layoutState;
    /**
     * Read on every invoke and compared with line numbers from the layout, so it must yield a line
     * index.
     */
    public final Lazy lazyCount;

    public VisibleIndexProvider(LayoutHolder layoutHolder, int startIndex, int targetIndex, TouchController touchController, Lazy lazy) {
        this.owner = layoutHolder;
        this.startIndex = startIndex;
        this.targetIndex = targetIndex;
        this.layoutState = touchController;
        this.lazyCount = lazy;
    }

    @Override
    public final Object invoke() {
        LayoutHolder layoutHolder = this.owner;
        TextLayoutResult textLayoutResult = (TextLayoutResult) layoutHolder.textLayoutResult;
        int currentLine = ((Number) this.lazyCount.getValue()).intValue();
        TouchController touchController = this.layoutState;
        boolean isStartHandle = touchController.isStartHandle;
        boolean crossed = touchController.getCrossStatus() == CrossStatus.CROSSED;
        int offset = this.startIndex;
        long wordBoundary = textLayoutResult.getWordBoundary(offset);
        int rangeMarker = TextRange.c;
        // The word boundary packs the start in the high 32 bits and the end in the low 32 bits,
        // the TextRange packing.
        int startPosition = (int) (wordBoundary >> 32);
        MultiParagraph multiParagraph = textLayoutResult.getMultiParagraph();
        int startLine = multiParagraph.getLineForOffset(startPosition);
        int lineCount = multiParagraph.getLineCount();

        // Fall back to the line bounds when the word boundary lies on another line.
        if (startLine != currentLine) {
            if (currentLine >= lineCount) {
                startPosition = textLayoutResult.getLineStart(lineCount - 1);
            } else {
                startPosition = textLayoutResult.getLineStart(currentLine);
            }
        }

        int endPosition = (int) (wordBoundary & 4294967295L);
        // The end is clamped the same way, using getLineEnd with false as its second argument.
        if (multiParagraph.getLineForOffset(endPosition) != currentLine) {
            if (currentLine >= lineCount) {
                endPosition = multiParagraph.getLineEnd(lineCount - 1, false);
            } else {
                endPosition = multiParagraph.getLineEnd(currentLine, false);
            }
        }

        int otherOffset = this.targetIndex;
        // If either end of the word is already targetIndex, the opposite end is returned.
        if (startPosition == otherOffset) {
            return layoutHolder.anchorForOffset(endPosition);
        }

        if (endPosition == otherOffset) {
            return layoutHolder.anchorForOffset(startPosition);
        }

        int resultOffset;
        // When exactly one of isStartHandle and crossed is true, the end is chosen only if
        // startIndex is past it; otherwise the end is chosen once startIndex is at or after the
        // start. Example: both false, word 10 to 15, startIndex 12: 12 >= 10, so 15 is used.
        if (isStartHandle ^ crossed ? offset > endPosition : offset >= startPosition) {
            resultOffset = endPosition;
        } else {
            resultOffset = startPosition;
        }

        return layoutHolder.anchorForOffset(resultOffset);

    }
}
