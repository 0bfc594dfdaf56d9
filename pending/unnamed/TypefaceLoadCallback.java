/*
 * Applies a loaded typeface to a weakly held TextView. When weight is not -1, a variant is first
 * derived through TypefaceUtils2.create, passing whether bit 2 of style is set. The result is
 * stored in the shared holder and applied only while the holder is active.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceLoadCallback extends AppUtilsKt3 {
  public final FontRequestHolder state;
  public final int weight;
  public final int style;
  public final WeakReference viewRef;

  public TypefaceLoadCallback(FontRequestHolder fontLoadingHolder, int n, int n2, WeakReference weakReference) {
    this.state = fontLoadingHolder;
    this.weight = n;
    this.style = n2;
    this.viewRef = weakReference;
  }

  @Override
  public void onValueChanged(int i) {
  }

  @Override
  public void onTypefaceChanged(Typeface typeface) {
    var variantTypeface = typeface;
    if (this.weight != -1) {
      variantTypeface = TypefaceUtils2.create(typeface, this.weight, (this.style & 2) != 0);
    }
    if (this.state.active) {
      this.state.typeface = variantTypeface;
      TextView textView = (TextView) this.viewRef.get();
      // The view may already have been collected; in that case only the holder is updated.
      if (textView != null) {
        TextView textView2 = textView;
        // An attached view gets the typeface through a TypefaceRunnable posted to its message
        // queue, while a detached view is set directly.
        if (textView.isAttachedToWindow()) {
          textView2.post(new TypefaceRunnable(textView2, variantTypeface, this.state.textStyle));
        } else {
          textView2.setTypeface(variantTypeface, this.state.textStyle);
        }
      }
    }
  }
}
