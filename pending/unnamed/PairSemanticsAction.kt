/*
 * Semantics block that sets the first key from the pair's string when kind is 0, and the second
 * key for any other kind.
 */
package unnamed

public class PairSemanticsAction(
  private val pair: Pair<String, Function1<String, Boolean>?>,
  private val kind: Int,
) : Function1<SemanticsScope, Unit> {
  override fun invoke(semanticsScope: SemanticsScope) {
    when (kind) {
      0 -> SemanticsActionsKt.`setFirstKey`(semanticsScope, pair.first)
      else -> SemanticsActionsKt.`setSecondKey`(semanticsScope, pair.first)
    }
  }
}
