/*
 * Immutable value pairing an id, an index and a ValueHolder3 reference.
 */
package unnamed

public data class HorizontalAnchor(
  val id: Any,
  val index: Int,
  val reference: ValueHolder3,
)
