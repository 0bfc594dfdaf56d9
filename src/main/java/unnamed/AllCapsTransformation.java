/*
 * A TransformationMethod that shows text upper-cased in the stored locale, leaving the underlying
 * text unchanged; null input gives null.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public CharSequence getTransformation(CharSequence s, View v) {
        if (s != null) {
            return s.toString().toUpperCase(locale);
        }
        return null;
    }

    /**
     * Focus changes do nothing, because the transformation does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
