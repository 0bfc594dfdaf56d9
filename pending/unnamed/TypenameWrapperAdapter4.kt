package unnamed

internal object TypenameWrapperAdapter4 : mc<FromPrice3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun q(
      writer: qda,
      customScalarAdapters: el5,
      value: FromPrice3
    ) {
      writer.p("__typename")
      wc.a.toJson(writer, customScalarAdapters, value.typename)
      // The price fields are written into the same object right after __typename, without their
      // own key.
      MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    override fun r(
      reader: pca,
      customScalarAdapters: el5
    ): FromPrice3 {
      var typename: String? = null

      while (true) {
        when (reader.A(RESPONSE_NAMES)) {
          0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The price attributes come from the same object once the __typename loop ends, so their
      // names are not in RESPONSE_NAMES.
      reader.o()
      val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        f23.s(reader, "__typename")
      }

      return FromPrice3(
        typename = typename,
        priceAttributes = priceAttributes
      )
    }
  }
