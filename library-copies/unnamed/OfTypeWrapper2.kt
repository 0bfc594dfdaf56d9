package unnamed

internal class OfTypeWrapper2(
    val ofType: WrapperSchema,
) : WrapperSchema() {
    override fun resolveType(): TypeRef = ofType.resolveType()
}
