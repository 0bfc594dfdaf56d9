/*
 * Single-method contract that turns one untyped value into another through apply.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object arg);
}
