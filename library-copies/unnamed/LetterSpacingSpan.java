// Library copy of Compose UI text's androidx.compose.ui.text.android.style.LetterSpacingSpanEm; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    /**
     * Measuring and drawing set the same spacing, so measured widths match the drawn text.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
