package unnamed;

import com.velvizo.android.debugpanel.logging.LoggingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * switchId picks the body. 0 draws the back button, 1 draws the logging screen, and any other
 * value wraps the switchId 1 content in ThemedContent.
 */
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
            ComposerImpl skipping;
            // When the low two bits of changedArg are 2 and C() returns true, T() is called and
            // nothing is drawn.
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).C()) {
               skipping.T();
            } else {
               CompositionLocalKey themeLocal = ThemeLocals.LocalTheme;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               float padding = ((ThemeValues) composerImpl.k(themeLocal)).spacing.screenPadding;
               Modifier modifier = TestTagModifiers.testTag(
                  PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion, padding, 0.0F, 0.0F, 0.0F, 14),
                  ViewTestTag.BTN_BACK.getId()
               );
               NavIcon icon = NavIcon.BACK;
               // The back action is remembered per activity. It is rebuilt and stored only when
               // the activity changed or nothing was stored yet, so recompositions reuse the same
               // lambda.
               composerImpl.Z(5004770);
               LoggingActivity activity = this.activity;
               boolean activityChanged = composerImpl.i(activity);
               Object remembered = composerImpl.N();
               if (activityChanged || remembered == ComposerCompanion.Empty) {
                  remembered = new ActivityLambda(activity, 4);
                  composerImpl.k0(remembered);
               }

               Function0 onBack = (Function0) remembered;
               composerImpl.q(false);
               NavigationButtons.NavigationIconButton(icon, onBack, modifier, null, 0L, 0L, false, false, composerImpl, 6, 248);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ComposerImpl skipping;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).C()) {
               skipping.T();
            } else {
               this.activity.LoggingScreen(null, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ComposerImpl skipping;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).C()) {
               skipping.T();
            } else {
               // The inner lambda is this class again with switchId 1, so the themed content is
               // the logging screen.
               ComposeHelpers2.ThemedContent(ComposableLambdas.rememberLambda(76778192, composer, new LoggingContent(this.activity, 1)), composer, 6);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
