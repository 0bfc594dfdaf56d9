package unnamed

object PhotosAdapter2 : ResponseAdapter2<MyCredits> {
  /**
   * Reads until the reader reports no further known name; fields that never appear stay null.
   */
  override fun fromJson(reader: pca, customScalarAdapters: CustomScalarAdapters2): MyCredits {
    var _summary: CreditSummary? = null
    var _creditsLedgerEntries: List<CreditsLedgerEntry?>? = null
    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> _summary = CommonAdapters.nullable(CommonAdapters.list(CreditBalanceAdapter, false)).fromJson(reader, customScalarAdapters)
        1 -> _creditsLedgerEntries = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(CreditTypenameAdapter, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MyCredits(
      summary = _summary,
      creditsLedgerEntries = _creditsLedgerEntries
    )
  }

  /**
   * Writes both names even when a value is null, so output always has both keys.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MyCredits) {
    writer.name("summary")
    CommonAdapters.nullable(CommonAdapters.list(CreditBalanceAdapter, false)).toJson(writer, customScalarAdapters, value.summary)
    writer.name("creditsLedgerEntries")
    CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(CreditTypenameAdapter, true))).toJson(writer, customScalarAdapters, value.creditsLedgerEntries)
  }

  /**
   * The index of each name is the branch number matched in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("summary", "creditsLedgerEntries")
}
