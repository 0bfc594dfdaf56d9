/*
 * Packs the arguments of one of two composable calls into a Function2 that takes a Composer and
 * re-runs that call. Kind 0, set by the first constructor, calls BookingUiUtils.PriceText; kind 1,
 * set by the second, calls ComposeUiHelpers.ActionDialog. The fields are shared slots whose
 * meaning depends on kind, so the constructor that set kind decides how invoke casts them and in
 * what order it passes them.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextBlockLambda implements Function2 {
   /**
    * 0 selects PriceText and any other value ActionDialog; only the constructors set it.
    */
   public final int kind;
   public final String text;
   public final String secondText;
   public final Modifier modifier;
   public final String thirdText;
   public final String fourthText;
   /**
    * Untyped slot: an IconSpec for kind 0, the close callback for kind 1.
    */
   public final Object styleA;
   public final Object styleB;
   public final Object styleC;
   public final Object styleD;
   public final Object styleE;
   /**
    * The enabled value for kind 0, showCloseButton for kind 1.
    */
   public final boolean enabled;
   public final String suffix;
   /**
    * Low changed mask; invoke sets bit 0 on it before updateChangedFlags.
    */
   public final int intA;
   /**
    * High changed mask; it passes through updateChangedFlags with no extra bits set.
    */
   public final int intB;
   /**
    * Passed to the callee unchanged as its last int argument.
    */
   public final int intC;

   public TextBlockLambda(
      String text,
      String secondText,
      Modifier modifier,
      String thirdText,
      String fourthText,
      IconSpec styleA,
      IconSpec styleB,
      IconSpec styleC,
      IconSpec styleD,
      PriceTextStyle styleE,
      boolean enabled,
      String suffix,
      int intA,
      int intB,
      int intC
   ) {
      // Kind 0 keeps the arguments in declaration order: the four IconSpec values go in styleA to
      // styleD and the PriceTextStyle in styleE.
      this.kind = 0;
      this.text = text;
      this.secondText = secondText;
      this.modifier = modifier;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.styleA = styleA;
      this.styleB = styleB;
      this.styleC = styleC;
      this.styleD = styleD;
      this.styleE = styleE;
      this.enabled = enabled;
      this.suffix = suffix;
      this.intA = intA;
      this.intB = intB;
      this.intC = intC;
   }

   public TextBlockLambda(
      String text,
      Function0 onCloseClick,
      Function0 onSecondaryActionClick,
      Function0 onActionClick,
      boolean showCloseButton,
      Modifier modifier,
      ImmutableList content,
      String primaryActionText,
      String secondaryActionText,
      String title,
      String subTitle,
      Function0 onDismiss,
      int intA,
      int intB,
      int intC
   ) {
      // Kind 1 reuses the slots: the three click callbacks go in styleA to styleC, content in
      // styleD, onDismiss in styleE, the two action texts in secondText and thirdText, title in
      // fourthText and subTitle in suffix.
      this.kind = 1;
      this.text = text;
      this.styleA = onCloseClick;
      this.styleB = onSecondaryActionClick;
      this.styleC = onActionClick;
      this.enabled = showCloseButton;
      this.modifier = modifier;
      this.styleD = content;
      this.secondText = primaryActionText;
      this.thirdText = secondaryActionText;
      this.fourthText = title;
      this.suffix = subTitle;
      this.styleE = onDismiss;
      this.intA = intA;
      this.intB = intB;
      this.intC = intC;
   }

   @Override
   public final Object invoke(Object composerInput, Object changedInput) {
      switch(this.kind) {
         case 0: {
            IconSpec styleA = (IconSpec)this.styleA;
            IconSpec styleB = (IconSpec)this.styleB;
            IconSpec styleC = (IconSpec)this.styleC;
            IconSpec styleD = (IconSpec)this.styleD;
            PriceTextStyle styleE = (PriceTextStyle)this.styleE;
            Composer composer = (Composer)composerInput;
            // Only the low mask gets bit 0; the high mask is passed through as stored. The second
            // invoke argument is never read.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.intA | 1);
            int changedHigh = RecomposeScopeImplKt.updateChangedFlags(this.intB);
            BookingUiUtils.PriceText(
               this.text,
               this.secondText,
               this.modifier,
               this.thirdText,
               this.fourthText,
               styleA,
               styleB,
               styleC,
               styleD,
               styleE,
               this.enabled,
               this.suffix,
               composer,
               changed,
               changedHigh,
               this.intC
            );
            return Unit.INSTANCE;
         }
         default: {
            Function0 onCloseClick = (Function0)this.styleA;
            Function0 onSecondaryActionClick = (Function0)this.styleB;
            Function0 onActionClick = (Function0)this.styleC;
            ImmutableList content = (ImmutableList)this.styleD;
            Function0 onDismiss = (Function0)this.styleE;
            Composer composer = (Composer)composerInput;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.intA | 1);
            int changedHigh = RecomposeScopeImplKt.updateChangedFlags(this.intB);
            // The slots are passed back in ActionDialog's own order, which differs from the field
            // order; for example, showCloseButton comes from enabled and goes before modifier.
            ComposeUiHelpers.ActionDialog(
               this.text,
               onCloseClick,
               onSecondaryActionClick,
               onActionClick,
               this.enabled,
               this.modifier,
               content,
               this.secondText,
               this.thirdText,
               this.fourthText,
               this.suffix,
               onDismiss,
               composer,
               changed,
               changedHigh,
               this.intC
            );
            return Unit.INSTANCE;
         }
      }
   }
}
