/*
 * A two-argument lambda casts its target to FloatTarget and its value to a float, then calls
 * ColorFilters.compute with the held lambdas. Kind 0 passes true; any other kind passes false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemLayoutLambda(val lambdas: Array<LambdaDispatcher5>, val kind : Int) : Lambda<Any?>(2), Function2<Any?,Any?,Any?> {
    override  fun invoke(target : Any?, value : Any?)  : Any?           {

        if (kind == 0) {
            val owner = target as FloatTarget
            // Any Number is accepted; for example, Int 1 becomes 1.0f.
            val fraction = (value as Number).toFloat()
            return ColorFilters.compute( owner,true,
                 lambdas, fraction)


        }else {

            val owner = target as FloatTarget
            val fraction = (value as Number).toFloat()
            return ColorFilters.compute( owner,false,
                 lambdas, fraction)


        }
    }
}
