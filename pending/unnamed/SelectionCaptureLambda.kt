/*
 * Stores each CatalogScope passed in into the shared Ref and always returns true.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SelectionCaptureLambda(
  private val tmpSelected: Ref.ObjectRef<CatalogScope?>,
) : Function1<CatalogScope, Boolean> {
  override fun invoke(it: CatalogScope): Boolean {
    tmpSelected.element = it
    return true
  }
}
