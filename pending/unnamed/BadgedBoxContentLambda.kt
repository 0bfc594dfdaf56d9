/*
 * Composable lambda for the top nav bar that draws a badge showing count, and skips to the group
 * end when the changed flags allow it and the composer is skipping.
 */
package unnamed

import androidx.compose.runtime.Composer

public class BadgedBoxContentLambda(
  public val count: Int,
) : (VtrTopNavBarScope, Composer, Int) -> Unit {
  public override fun invoke(
    scope: VtrTopNavBarScope,
    composer: Composer,
    changed: Int,
  ) {
    val shouldCompose = (changed and 0x11) != 16
    val flags = changed and 1
    val composerImpl = composer as Composer
    if ((shouldCompose || !composerImpl.skipping)) {
      NavBarBadges.Badge(count, 0, composerImpl)
    } else {
      composerImpl.skipToGroupEnd()
    }
  }
}
