/*
 * Wraps another Delays and passes its wrappedType through unchanged.
 */
package unnamed

class NonNullWrapper(val ofType: Delays) : Delays() {

    override val wrappedType: TokenParser
        get() = ofType.wrappedType
}
