/*
 * Returns the wrapped type two levels down, through ofType's own ofType.
 */
package unnamed

class WrappedType(val ofType: NonNullWrapper): Delays() {
    override fun getWrappedType(): TokenParser {
        return ofType.ofType.getWrappedType()
    }
}
