package unnamed

object TransferLatestCartAdapter : DataAdapter<CartDto> {

    val RESPONSE_NAMES =  listOf("transferLatestCart")

    override fun write(writer : ResponseWriter, customScalarAdapters : ScalarAdapters, value : CartDto) {
        writer.name("transferLatestCart")
        CommonAdapters.nullable(CommonAdapters.obj(CartItemDtoAdapter, true)).write(writer, customScalarAdapters, value.transferLatestCart)
    }

    override fun read(reader : ResponseReader, customScalarAdapters : ScalarAdapters) : CartDto {
        var transferLatestCart: CartItemDto? = null
        while (true) {
            // Any result other than index 0 ends the loop; if the field never appears, the cart is
            // built with a null item.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> transferLatestCart = CommonAdapters.nullable(CommonAdapters.obj(CartItemDtoAdapter, true)).read(reader, customScalarAdapters) as CartItemDto?
                else -> break
            }
        }
        return CartDto(transferLatestCart)
    }
}
