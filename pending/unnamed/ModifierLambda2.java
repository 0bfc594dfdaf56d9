/*
 * Calls one of two text-row composables again with the values captured at construction, choosing
 * by id. Id 0 calls BookingComposables.InfoRow, and any other id calls ComposeHelpers.TextBlock.
 * Both receive the modifier, the four strings, the two paddings and the icon in the same order, so
 * the two targets must keep matching parameter lists for one instance to serve either.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda2 implements Function2 {
   public final int id;
   public final Modifier modifier;
   public final String primaryText;
   public final String secondaryText;
   public final String tertiaryText;
   public final String trailingText;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final IconContent icon;
   public final int changed;
   public final int changedFlags;

   /**
    * id comes last here, while the other fields are listed in the order they are passed on.
    */
   public ModifierLambda2(Modifier modifier, String primaryText, String secondaryText, String tertiaryText, String trailingText, float horizontalPadding, float verticalPadding, IconContent icon, int changed, int changedFlags, int id) {
      this.id = id;
      this.modifier = modifier;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.trailingText = trailingText;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.icon = icon;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0 -> {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            BookingComposables.InfoRow(this.modifier, this.primaryText, this.secondaryText, this.tertiaryText, this.trailingText, this.horizontalPadding, this.verticalPadding, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
         }
         default -> {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ComposeHelpers.TextBlock(this.modifier, this.primaryText, this.secondaryText, this.tertiaryText, this.trailingText, this.horizontalPadding, this.verticalPadding, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
         }
      }

      return Unit.INSTANCE;
   }
}
