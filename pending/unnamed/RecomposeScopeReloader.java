/*
 * Restart callback that replays ReaderErrors.ErrorBanner or ErrorScreen, chosen by id, with a held
 * ImeState, content lambda and changed flags on the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeScopeReloader implements Function2 {
  public final int id;
  public final ImeState function;
  public final ComposableLambda content;
  public final int changedFlags;

  /**
   * The id argument comes last but alone decides the branch; the other fields are handed on to the
   * composable.
   */
  public RecomposeScopeReloader(final ImeState function, final ComposableLambda composableLambda, final int changedFlags, final int id) {
    this.id = id;
    this.function = function;
    this.content = composableLambda;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final int id = this.id;
    final Composer composer = (Composer) composerArg;
    final int intValue = ((Integer) changedArg).intValue();
    final Unit instance = Unit.INSTANCE;
    switch (id) {
      case 0: {
        // Bit 0 is set before updateChangedFlags in both branches; for example, held flags 2
        // become 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ReaderErrors.ErrorBanner(function, content, composer, changed);
        return instance;
      }
      // Every id other than 0 lands here, so ErrorScreen is the fallback.
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ReaderErrors.ErrorScreen(function, content, composer, changed);
        return instance;
      }
    }
  }
}
