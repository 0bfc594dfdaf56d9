/*
 * Converts any Number to Int with toInt, for example 3.9 to 3.
 */
package unnamed

object NumberToIntLambda : Function1<Number, Int> {
    override fun invoke(p1: Number) : Int {
        return p1.toInt()
    }
}
