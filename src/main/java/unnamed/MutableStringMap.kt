/*
 * Adds no members to MutableMap; implementers provide its full contract.
 */
package unnamed

interface MutableStringMap<K, V> : MutableMap<K, V> {

}
