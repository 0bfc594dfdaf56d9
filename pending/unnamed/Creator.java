/*
 * Single-method factory that turns a MutableValue into a TransformResult.
 */
package unnamed;

public interface Creator {
    TransformResult create(MutableValue mutableValue);
}
