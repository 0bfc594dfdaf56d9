/*
 * GraphNavigator, tagged "navigation", returns a new xi4 of itself from both overrides.
 */
package unnamed

@ajc("navigation")
public class GraphNavigator(provider: cjc) : khc(provider) {

  public override fun a(): ehc = xi4(this)

  public override fun k_3(): hhc = xi4(this)
}
