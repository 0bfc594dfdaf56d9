/*
 * Function reference to String.toString usable as a one-argument function. Invoking it returns the
 * same string.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object StringToStringReference : FunctionReferenceImpl(1, String::class.java, "toString", "toString()Ljava/lang/String;", 0),
    Function1<String, Any?> {
    override fun invoke(value: String): String {
        return value.toString()
    }
}
