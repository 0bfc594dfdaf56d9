/*
 * Measures one string with an anti-aliased TextPaint, caching its width and positive ascent, and
 * applies a FontApplier style to that paint. The owning view is held only weakly and is notified
 * when the style changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasureHelper {
   public final TextPaint textPaint;
   public final TextPaintCallback callback;
   public float textWidth;
   public float textAscent;
   /**
    * Starts true, is set again by a new non-null style, and is cleared by measureText.
    */
   public boolean needsLayout;
   public FontApplier style;
   public WeakReference viewRef;

   public TextMeasureHelper(MeasureView view) {
      this.textPaint = new TextPaint(1);
      this.callback = new TextPaintCallback(this, 1);
      this.needsLayout = true;
      WeakReference emptyRef = new WeakReference((Object)null);
      this.viewRef = emptyRef;
      this.viewRef = new WeakReference(view);
   }

   /**
    * Both metrics reset to 0 first, so a null string leaves them at 0 and still clears
    * needsLayout. FontMetrics.ascent is negative above the baseline, so abs turns it into a
    * positive height.
    */
   public final void measureText(String text) {
      this.textWidth = 0.0F;
      this.textAscent = 0.0F;
      TextPaint paint = this.textPaint;
      if (text != null) {
         float width = paint.measureText((CharSequence)text, 0, text.length());
         this.textWidth = width;
      }

      if (text != null) {
         Paint.FontMetrics metrics = paint.getFontMetrics();
         this.textAscent = Math.abs(metrics.ascent);
      }

      this.needsLayout = false;
   }

   public final void setStyle(FontApplier style, Context context) {
      // Identity comparison: passing the same instance again does nothing.
      if (this.style != style) {
         this.style = style;
         if (style != null) {
            TextPaint paint = this.textPaint;
            TextPaintCallback callback = this.callback;
            style.prepare(context, paint, callback);
            MeasureView view = (MeasureView)this.viewRef.get();
            if (view != null) {
               // The view's drawable state is copied onto the paint between prepare and finish.
               paint.drawableState = view.getState();
            }

            style.finish(context, paint, callback);
            this.needsLayout = true;
         }

         // The view is notified even when the new style is null.
         MeasureView view = (MeasureView)this.viewRef.get();
         if (view != null) {
            view.invalidateText();
            view.onStateChange(view.getState());
         }

      }
   }
}
