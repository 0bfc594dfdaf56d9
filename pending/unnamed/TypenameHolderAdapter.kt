package unnamed

internal object TypenameHolderAdapter : mc<SupplierPhotos> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun q(
      writer: qda,
      customScalarAdapters: el5,
      value: SupplierPhotos
    ) {
      writer.p("__typename")
      wc.a.toJson(writer, customScalarAdapters, value.typename)
      // The photo fields go into the same object right after __typename, without their own key.
      CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photosAttributes)
    }

    override fun r(
      reader: pca,
      customScalarAdapters: el5
    ): SupplierPhotos {
      var typename: String? = null

      while (true) {
        when (reader.A(RESPONSE_NAMES)) {
          0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The photo attributes come from the same object once the __typename loop ends, so their
      // names are not in RESPONSE_NAMES.
      reader.o()
      val photosAttributes = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)

      // This check runs after the photo attributes have been read.
      if (typename == null) {
        f23.s(reader, "__typename")
      }

      return SupplierPhotos(
        typename = typename,
        photosAttributes = photosAttributes
      )
    }
}
