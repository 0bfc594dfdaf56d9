/*
 * Compose content lambda that applies the padding it receives to a Modifier and renders
 * GradientSurface around a remembered inner lambda built from the same captured fields.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavController
import androidx.compose.foundation.layout.PaddingValues

internal class PaddingContentLambda(
    val content: BookingListContent,
    val viewModel: BookingsListViewModel2,
    val localItem: Int,
    val navigator: Navigator,
    val navController: NavController
) : Function3<PaddingValues, Composer, Int, Unit> {
  public override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
      // When the caller's bits under mask 6 are clear, this asks the composer whether padding
      // changed and sets 4 if it did or 2 if it did not.
      val dirty = if ((changed and 6) == 0) {
          changed or (if ((composer as Composer).changed(padding)) 4 else 2)
      } else {
          changed
      }
      // This skips only when dirty & 0x13 equals 18 and the composer is skipping, so a dirty value
      // of 18 qualifies while 2 alone does not.
      if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
      } else {
          val modifier: Modifier = Modifier.padding(padding)
          GradientSurface(
            modifier,
            null,
            0L,
            0L,
            null,
            0.0f,
            composableLambda(composer, 1059966232, true, SurfaceContentLambda(content, viewModel, localItem, navigator, navController)),
            composer,
            1572864,
            62
          )
      }
  }
}
