/*
 * Holds a string with a star count and an input key range; toString labels it Value3.
 */
package unnamed

data class ValueWithStars(val value: String, val numStars: Int, val inputKey: InputKeyRange) {
  override fun toString(): String = "Value3(value=$value, numStars=$numStars, inputKey=$inputKey)"
}
