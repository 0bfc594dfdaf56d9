package unnamed

internal object ProductsAdapter : ResponseAdapter2<Products> {

    private val ROOT_FIELDS: List<String> = listOf("products")
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Products) {
      writer.name("products"); BasicAdapters.list(ProductAdapter, true).delegate().write(writer, customScalarAdapters, value.products)
    }

    override fun read(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters2
    ): Products {
      var products: List<Product>? = null
      // Stops at the first selectName result other than 0. A repeated "products" field overwrites
      // the earlier value.
      while (true) { when (reader.selectName(ROOT_FIELDS)) {
            0 -> products = BasicAdapters.list(ProductAdapter, true).delegate().read(reader, customScalarAdapters)
            else -> break
        } }
      return Products(if (products != null) {
        products
      } else {
        // Reports the missing field; the throw only runs if the report returns.
        ReaderErrors.missingField(reader, names = "products")
        throw NullPointerException()
      })
    }
  }
