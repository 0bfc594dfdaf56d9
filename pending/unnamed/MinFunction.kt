package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class MinFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Number, Number, Any?> {
  /**
   * Both arguments are truncated to Int before comparing, so 2.9 and 2.1 give 2.
   */
  override fun invoke(o1: Number, o2: Number): Int = Math.min(
    o1.toInt(),
    o2.toInt()
  )

  companion object {
    val MIN = MinFunction(
      2,
      Class.forName("kotlin.math.MathKt"),
      "min",
      "min(II)I",
      1
    )
  }
}
