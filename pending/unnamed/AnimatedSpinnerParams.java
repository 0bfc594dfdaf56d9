/*
 * Stores every argument of one AnimatedSpinner call so that the call can be replayed later as a
 * two-argument function taking a composer and a changed-flags value. Invoking it passes the stored
 * values unchanged to AtomicHelper.AnimatedSpinner, together with freshly computed changed flags.
 * No field changes after construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimatedSpinnerParams implements Function2 {
   public final Function0 onClick;
   public final ComposableLambda colors;
   public final Modifier shape;
   public final Function2 content;
   public final Function2 overlay;
   public final Shape modifier;
   public final long startOffset;
   public final long endOffset;
   public final ConfigOptions padding;
   public final int flagsA;
   public final int flagsB;

   public AnimatedSpinnerParams(Function0 onClick, ComposableLambda colors, Modifier shape,
                                 Function2 content, Function2 overlay,
                                 Shape modifier, long startOffset, long endOffset,
                                 ConfigOptions padding, int flagsA, int flagsB) {
      this.onClick = onClick;
      this.colors = colors;
      this.shape = shape;
      this.content = content;
      this.overlay = overlay;
      this.modifier = modifier;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.padding = padding;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Bridge for untyped callers: it unboxes the flags from any Number and always returns Unit.
    */
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is replaced: updateChangedFlags receives flagsA with its lowest
      // bit set, and flagsB goes through unchanged as the last argument.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
      AtomicHelper.AnimatedSpinner(this.onClick, this.colors, this.shape, this.content, this.overlay, this.modifier, this.startOffset, this.endOffset, this.padding, composer, changed, this.flagsB);
   }
}
