/*
 * Extends NodeProvider with a no-argument reset method that implementations supply.
 */
package unnamed;

public interface ResettableCallback extends NodeProvider {
    void reset();
}
