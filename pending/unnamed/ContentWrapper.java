/*
 * Calls one of two surface composables again with the arguments captured when it was built. The
 * constructor decides which one. The BorderStroke constructor sets id 1 and leads to
 * GradientSurface, while the constructor taking a second Function2 sets id 0 and leads to
 * ContentSurface. The shared body slot holds the border or the inner content to match, and it is
 * cast back in the matching branch.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
   public final int id;
   public final Modifier modifier;
   public final Function2 content;
   public final Shape layoutStyle;
   public final long primaryColor;
   public final long secondaryColor;
   public final float elevation;
   /**
    * Holds a BorderStroke for id 1 or a Function2 for id 0, and only the branch for that id reads
    * it.
    */
   public final Object body;
   public final int flags;
   public final int extraFlags;

   public ContentWrapper(Modifier modifier, Shape layoutStyle, long primaryColor, long secondaryColor, BorderStroke border, float elevation, Function2 content, int flags, int extraFlags) {
      this.id = 1;
      this.modifier = modifier;
      this.layoutStyle = layoutStyle;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.body = border;
      this.elevation = elevation;
      this.content = content;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   public ContentWrapper(Modifier modifier, Function2 content, Shape layoutStyle, long primaryColor, long secondaryColor, float elevation, Function2 body, int flags, int extraFlags) {
      this.id = 0;
      this.modifier = modifier;
      this.content = content;
      this.layoutStyle = layoutStyle;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.elevation = elevation;
      this.body = body;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0 -> {
            Function2 bodyContent = (Function2) this.body;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // The stored flags get their low bit set and go through updateChangedFlags before the
            // call, while extraFlags pass through unchanged.
            ContentSurfaces.ContentSurface(this.modifier, this.content, this.layoutStyle, this.primaryColor, this.secondaryColor, this.elevation, bodyContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
         }
         default -> {
            BorderStroke border = (BorderStroke) this.body;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ScreenComposablesKt.GradientSurface(this.modifier, this.layoutStyle, this.primaryColor, this.secondaryColor, border, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
         }
      }

      return Unit.INSTANCE;
   }
}
