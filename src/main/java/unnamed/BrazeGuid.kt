/*
 * Wraps a nullable guid and returns that guid as its key.
 */
package unnamed

data class Braze(val guid: String?) : ShelfComposables() {
    fun getKey(): String? = guid
}
