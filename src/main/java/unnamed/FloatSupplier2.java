/*
 * Single-method shape for any source that yields a float on each invoke.
 */
package unnamed;

public interface FloatSupplier2 {
  float invoke();
}
