// Library copy of kotlinx.collections.immutable's PersistentHashMapBuilder keys iterator (a PersistentHashMapMutableIterator subclass), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed;

/**
 * Adds no behavior of its own and passes map and path unchanged to the superclass constructor.
 */
public final class ParameterizedGroup extends PersistentHashMapMutableIterator {
  public ParameterizedGroup(
      final PersistentHashMapBuilder map, final TrieEntryCursor[] path) {
    super(map, path);
  }
}
