package unnamed

object PendingBalanceResponseAdapter : ResponseAdapter2<PendingBalance> {
   @JvmField
   val responseNames: List<String> = listOf("__typename")

   override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PendingBalance) {
      writer.name("__typename")
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same object as __typename, not under a nested name.
      MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
   }

   override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): PendingBalance {
      var typename: String? = null

      // Only __typename is matched by name. The loop stops at the first field with any other name.
      while (reader.selectName(responseNames) == 0) {
         typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinding lets the money adapter read the object from its start, including fields the loop
      // already passed.
      reader.rewind()
      val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
      return PendingBalance(
         typename ?: ReaderErrors.missingRequiredField(reader, "__typename"),
         creditMoneyAttributes
      )
   }
}
