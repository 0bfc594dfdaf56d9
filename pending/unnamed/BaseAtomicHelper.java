/*
 * An abstract AtomicHelper subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseAtomicHelper extends AtomicHelper {

}
