// Library copy of Compose foundation text context menu restart lambdas (R8-merged; ids 4 and 5 re-invoke ProvideBothDefaultProviders and ProvideDefaultPlatformTextContextMenuProviders, whose copies are in library-copies/unnamed/UiUtilsKt.kt; nothing constructs this class), out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for a composable call: it holds a Modifier2, a content lambda and the caller's
 * changed flags, and invoke replays the call chosen by id on the composer it is handed.
 */
public final class RecomposeScopeUpdater implements Function2 {
  public final int id;
  public final Modifier2 function;
  public final ComposableLambda content;
  public final int changedFlags;

  public RecomposeScopeUpdater(final Modifier2 function, final ComposableLambda composableLambda, final int changedFlags, final int id) {
    this.id = id;
    this.function = function;
    this.content = composableLambda;
    this.changedFlags = changedFlags;
  }

  /**
   * Casts the first argument to Composer and returns Unit after the selected call; the flags
   * passed on come from the held changedFlags, so every replay sees the same value.
   */
  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final int id = this.id;
    final Composer composer = (Composer) composerArg;
    final int intValue = ((Integer) changedArg).intValue();
    final Unit instance = Unit.INSTANCE;
    switch (id) {
      case 0: {
        // Bit 0 is forced on before spreadBits, as in every branch; for example, held flags 6
        // become 7 before conversion.
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        ComposeHelpers3.ElevatedCard(function, content, composer, changed);
        return instance;
      }
      case 1: {
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        ComposeHelpers3.ModalContainer(function, content, composer, changed);
        return instance;
      }
      case 2: {
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        AnimationFactory.AnimatedSection(function, content, composer, changed);
        return instance;
      }
      case 3: {
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        LayoutHelpers.Wrapper(function, content, composer, changed);
        return instance;
      }
      case 4: {
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        UiUtilsKt.ThemedContainer(function, content, composer, changed);
        return instance;
      }
      // Reached by id 5 and by any id outside 0 to 4, so an unexpected id still calls
      // ThemeSwitcher.
      default: {
        int changed = ComposeFlags.spreadBits(changedFlags | 1);
        UiUtilsKt.ThemeSwitcher(function, content, composer, changed);
        return instance;
      }
    }
  }
}
