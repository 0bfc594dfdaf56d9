// Library copy of Apollo's wrapper CompiledType (CompiledNotNullType / CompiledListType: ofType, and the raw named type taken from it); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class OfTypeWrapper2(
    val ofType: WrapperSchema,
) : WrapperSchema() {
    override fun resolveType(): TypeRef = ofType.resolveType()
}
