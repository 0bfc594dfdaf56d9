/*
 * A NodeProvider that also exposes a value through getValue.
 */
package unnamed;

public interface NestedScrollKeyedNode extends NodeProvider {
    Object getValue();
}
