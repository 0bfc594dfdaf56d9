/*
 * Packs the arguments of one of two composable calls into a Function2 that takes a Composer and
 * re-runs that call. The constructor sets kind to choose the call: the chip constructor sets 0,
 * and invoke then calls ChipComposables.ChipItem; the text-field constructor sets 1, and invoke
 * calls TextFieldLayouts.DecoratedTextFieldLayout. Both kinds share the same untyped slots, in a
 * different order for each kind. invoke casts each slot back to the type its constructor stored
 * there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ChipBorder;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda2 implements Function2 {
   /**
    * 0 selects the chip call and any other value the text-field call; only the constructors set
    * it.
    */
   public final int kind;
   public final Modifier modifier;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final boolean flag;
   public final float scale;
   public final Object sixthArg;
   /**
    * Changed mask captured from the original call; invoke sets bit 0 on it before passing it on.
    */
   public final int changedFlags;

   public ComposableLambda2(
      Modifier modifier,
      Function2 input,
      Function2 decorator,
      Function3 label,
      Function2 suffix,
      Function2 leadingIcon,
      boolean enabled,
      float placeholder,
      ContentPadding leadingContentGap,
      int changed
   ) {
      // Slots for kind 1: firstArg holds input, secondArg decorator, thirdArg label, fourthArg
      // suffix, fifthArg leadingIcon and sixthArg the ContentPadding; enabled goes to flag and
      // placeholder to scale.
      this.kind = 1;
      this.modifier = modifier;
      this.firstArg = input;
      this.secondArg = decorator;
      this.thirdArg = label;
      this.fourthArg = suffix;
      this.fifthArg = leadingIcon;
      this.flag = enabled;
      this.scale = placeholder;
      this.sixthArg = leadingContentGap;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composerInput, Object changedInput) {
      // Each case casts the slots to the types its own constructor stored, so a slot cast under
      // the wrong kind throws ClassCastException.
      switch(this.kind) {
         case 0: {
            ChipContent content = (ChipContent)this.firstArg;
            ChipIcon icon = (ChipIcon)this.secondArg;
            String label = (String)this.thirdArg;
            LongCombiner colors = (LongCombiner)this.fourthArg;
            Insets2 insets = (Insets2)this.fifthArg;
            ChipBorder border = (ChipBorder)this.sixthArg;
            Composer composer = (Composer)composerInput;
            // Bit 0 is set on the stored mask before updateChangedFlags, and the second invoke
            // argument is never read, so the replay does not depend on the caller's changed value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ChipComposables.ChipItem(content, this.modifier, icon, label, colors, insets, this.scale, border, this.flag, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Function2 input = (Function2)this.firstArg;
            Function2 decorator = (Function2)this.secondArg;
            Function3 label = (Function3)this.thirdArg;
            Function2 suffix = (Function2)this.fourthArg;
            Function2 leadingIcon = (Function2)this.fifthArg;
            ContentPadding padding = (ContentPadding)this.sixthArg;
            Composer composer = (Composer)composerInput;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // For this kind, flag carries the enabled value and scale the placeholder float.
            TextFieldLayouts.DecoratedTextFieldLayout(
               this.modifier,
               input,
               decorator,
               label,
               suffix,
               leadingIcon,
               this.flag,
               this.scale,
               padding,
               composer,
               changed
            );
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambda2(
      ChipContent content,
      Modifier modifier,
      ChipIcon icon,
      String label,
      LongCombiner colors,
      Insets2 insets,
      float scale,
      ChipBorder border,
      boolean flag,
      int changed
   ) {
      // Slots for kind 0: firstArg holds content, secondArg icon, thirdArg label, fourthArg
      // colors, fifthArg insets and sixthArg the ChipBorder.
      this.kind = 0;
      this.firstArg = content;
      this.modifier = modifier;
      this.secondArg = icon;
      this.thirdArg = label;
      this.fourthArg = colors;
      this.fifthArg = insets;
      this.scale = scale;
      this.sixthArg = border;
      this.flag = flag;
      this.changedFlags = changed;
   }
}
