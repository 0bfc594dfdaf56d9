/*
 * Restart callback that re-runs one of two composables with a held ContentState and Modifier; the
 * constructor that built it fixes the id, and so the call that invoke makes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRestartAdapter implements Function2 {
  public final int id;
  public final ContentState composer;
  public final Modifier function;
  public final int changedFlags;

  /**
   * Fixes id 0: invoke calls StateScreens.Content with changedFlags | 1, passed through
   * updateChangedFlags.
   */
  public ComposeRestartAdapter(final ContentState composer, final Modifier function, final int changedFlags) {
    this.id = 0;
    this.composer = composer;
    this.function = function;
    this.changedFlags = changedFlags;
  }

  public ComposeRestartAdapter(final ContentState composer, final Modifier function, final int unused, final int changedFlags) {
    this.id = 1;
    this.composer = composer;
    this.function = function;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final int id = this.id;
    final int changedFlags = this.changedFlags;
    final Composer composer = (Composer) composerArg;
    final int intValue = ((Integer) changedArg).intValue();
    final Unit instance = Unit.INSTANCE;
    switch (id) {
      case 0: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StateScreens.Content(this.composer, function, composer, changed);
        return instance;
      }
      default: {
        // Unlike case 0, the changed value comes from the constant 1, and the held changedFlags
        // reach OptionalIcon unchanged as its last argument; for example, flags 4 arrive as 4.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers2.OptionalIcon(this.composer, function, composer, changed, changedFlags);
        return instance;
      }
    }
  }
}
