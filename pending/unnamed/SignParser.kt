/*
 * Reads one '+' or '-' at position, reports the sign to isNegativeSetter and returns the following
 * position. Any other character yields a LogMessage.
 */
package unnamed

class SignParser(
  val isNegativeSetter: DispatchingLambda2,
  val whatThisExpects: String
) : Parser {

  override fun parse(contextBuilder: Copyable, input: CharSequence, position: Int): Any {
    // At end of input, nothing is read or set.
    if (position >= input.length) {
      return position
    }
    
    when (val char = input[position]) {
      '-' -> {
        isNegativeSetter.invoke(contextBuilder, true)
        return position + 1
      }
      '+' -> {
        isNegativeSetter.invoke(contextBuilder, false)
        return position + 1
      }
      else -> return LogMessage(position, SignMismatchMessage(this, char))
    }
  }

  override fun toString(): String = whatThisExpects
}
