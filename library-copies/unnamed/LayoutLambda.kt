// Library copy of Compose's R8-merged placement lambdas (place/placeRelative/placeWithLayer at 0,0 by kind); only library copies (MissingIntrinsicsPolicy, AnimatedSizeNode2) name it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class LayoutLambda(
  public val placeable: Placeable,
  public val kind: Int,
) : Lambda<Unit>(1), Function1<Placement, Unit> {

  public override operator fun invoke(scope: Placement) {
    // Every kind places at offset 0,0. Kinds 1, 5 and 6 mirror in right-to-left layouts, and
    // unlisted kinds place with a layer.
    when (kind) {
      0 -> Placement.place(scope, placeable, 0, 0)
      1 -> Placement.placeRelative(scope, placeable, 0, 0)
      2 -> Placement.place(scope, placeable, 0, 0)
      3 -> Placement.place(scope, placeable, 0, 0)
      4 -> Placement.place(scope, placeable, 0, 0)
      5 -> Placement.placeRelative(scope, placeable, 0, 0)
      6 -> Placement.placeRelative(scope, placeable, 0, 0)
      else -> Placement.placeWithLayer(scope, placeable, 0, 0)
    }
  }
}
