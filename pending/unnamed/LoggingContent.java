/*
 * Supplies the composable bodies of a logging screen, with switchId choosing one: 0 draws a back
 * button, 1 draws the activity's LoggingScreen, and any other value wraps a switchId-1 instance in
 * ThemedContent, so that branch nests the screen inside the theme. Every branch first tests the
 * incoming changed int and may skip its body.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.debugpanel.logging.LoggingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class LoggingContent implements Function2 {
   public final int switchId;
   public final LoggingActivity activity;

   public LoggingContent(LoggingActivity activity, int switchId) {
      this.switchId = switchId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.switchId) {
         case 0: {
            Composer composer = (Composer) composerArg;
            Composer skipping;
            // The body is skipped only when the low two bits of changed equal 2 (for example
            // changed = 6, since 6 & 3 = 2) and the composer's C() check also holds.
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (Composer) composer).C()) {
               skipping.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal themeLocal = ThemeLocals.LocalTheme;
               Composer composerImpl = (Composer) composer;
               // The padding value, the first of the four passed, comes from the current theme's
               // screenPadding spacing read through the LocalTheme composition local; the button
               // also gets the back-button test tag.
               float padding = ((DimensTokens) composerImpl.consume(themeLocal)).spacing.screenPadding;
               Modifier modifier = TestTagModifiers.testTag(
                  PaddingModifiers.padding(Modifier.Companion, padding, 0.0F, 0.0F, 0.0F, 14),
                  ViewTestTag.BTN_BACK.getId()
               );
               NavIcon icon = NavIcon.BACK;
               // The replace group brackets the remembered back callback, which is rebuilt only
               // when the activity instance changed or nothing is stored yet, so later
               // recompositions reuse the same ActivityLambda.
               composerImpl.startReplaceGroup(5004770);
               LoggingActivity activity = this.activity;
               boolean activityChanged = composerImpl.changedInstance(activity);
               Object remembered = composerImpl.rememberedValue();
               if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ActivityLambda(activity, 4);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 onBack = (Function0) remembered;
               composerImpl.endReplaceGroup();
               NavigationButtons.NavigationIconButton(icon, onBack, modifier, null, 0L, 0L, false, false, composerImpl, 6, 248);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            Composer skipping;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (Composer) composer).C()) {
               skipping.skipToGroupEnd();
            } else {
               // Null and 0 are passed for the screen's remaining arguments.
               this.activity.LoggingScreen(null, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            Composer skipping;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (Composer) composer).C()) {
               skipping.skipToGroupEnd();
            } else {
               ComposeHelpers2.ThemedContent(ComposableLambdaKt.composableLambda(composer, 76778192, true, new LoggingContent(this.activity, 1)), composer, 6);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
