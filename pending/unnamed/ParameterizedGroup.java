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
