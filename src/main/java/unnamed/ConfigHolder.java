/*
 * KeyValueStore whose constant defaults field, shared by all implementations, is
 * StoreConfig.EMPTY.
 */
package unnamed;

public interface ConfigHolder extends KeyValueStore {
    StoreConfig defaults = StoreConfig.EMPTY;
}
