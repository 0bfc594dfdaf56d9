package unnamed

import kotlin.jvm.functions.Function3

/**
 * Generic types are erased, so the cast only checks that this is a three-argument function.
 */
@Suppress("UNCHECKED_CAST")
val objectHelperFunction: Function3<Any?, Any?, Any?, Any?> =
    ObjectHelperLambdas.sharedLambda as Function3<Any?, Any?, Any?, Any?>
