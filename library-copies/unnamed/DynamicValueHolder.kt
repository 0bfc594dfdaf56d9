// Library copy of Compose runtime's internal DynamicValueHolder (a CompositionLocal value read from its MutableState); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Equality and hash depend only on state, so two holders over the same state are equal.
 */
public class DynamicValueHolder(public val state: MutableValueHolder) : SlotProvider {
  /**
   * The applier is ignored here.
   */
  public override fun provide(applier: z7e): Any? = (this.state as gzh).value

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicValueHolder) return false
    if (this.state != other.state) return false
    return true
  }

  public override fun hashCode(): Int = this.state.hashCode()

  public override fun toString(): String = "DynamicValueHolder(state=${this.state})"
}
