/*
 * Replays a toggleSurface call. The constructor captures every argument plus the caller's changed
 * flags, and each invoke passes them unchanged together with the given composer. No captured value
 * changes after construction, so every invoke draws with the same inputs.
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

public final class TourGradeRenderer implements Function2 {
   public final Function0 $onToggle;
   public final Modifier $modifier;
   public final ScrollState2 $style;
   public final float $elevation;
   public final boolean $enabled;
   public final Shape $shape;
   public final long $containerColor;
   public final long $contentColor;
   public final float $borderWidth;
   public final long $borderColor;
   public final Function2 $leadingContent;
   public final Function2 $trailingContent;
   public final InheritOptions $state;
   public final ComposableLambda $content;
   public final int $$changed;

   public TourGradeRenderer(Function0 onToggle, Modifier modifier, ScrollState2 style, float elevation, boolean enabled, Shape shape, long containerColor, long contentColor, float borderWidth, long borderColor, Function2 leadingContent, Function2 trailingContent, InheritOptions state, ComposableLambda content, int changed) {
      this.$onToggle = onToggle;
      this.$modifier = modifier;
      this.$style = style;
      this.$elevation = elevation;
      this.$enabled = enabled;
      this.$shape = shape;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$borderWidth = borderWidth;
      this.$borderColor = borderColor;
      this.$leadingContent = leadingContent;
      this.$trailingContent = trailingContent;
      this.$state = state;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Bit 1 is set on the stored flags before updateChangedFlags, e.g. stored 4 becomes 5.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ToggleSurfaceKt.toggleSurface(this.$onToggle, this.$modifier, this.$style, this.$elevation, this.$enabled, this.$shape, this.$containerColor, this.$contentColor, this.$borderWidth, this.$borderColor, this.$leadingContent, this.$trailingContent, this.$state, this.$content, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
