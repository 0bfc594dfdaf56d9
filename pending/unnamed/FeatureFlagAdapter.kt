package unnamed

object FeatureFlagAdapter : mc<FeatureFlag> {
  /**
   * The position in this list is the index matched in r: 0 is enabled, 1 is featureKey.
   */
  val FIELD_NAMES: List<String> = listOf(
  "enabled",
    "featureKey",
  )

  override fun q(writer: qda, customScalarAdapters: el5, `value`: FeatureFlag) {
    writer.p("enabled")
    wc.d.toJson(writer, customScalarAdapters, `value`.enabled)
    writer.p("featureKey")
    wc.a.toJson(writer, customScalarAdapters, `value`.featureKey)
  }

  override fun r(reader: pca, customScalarAdapters: el5): FeatureFlag {
      var enabled: Boolean? = null
    var featureKey: String? = null
    while(true) {
      // Any index other than 0 or 1 ends the reading loop.
      when(reader.A(FIELD_NAMES)) {
        0 -> enabled = wc.d.fromJson(reader, customScalarAdapters) as Boolean
        1 -> featureKey = wc.a.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

      // A field that never appeared is passed to f23.s along with its name.
      if(enabled == null) {
    f23.s(reader, "enabled")
    }

      if(featureKey == null) {
    f23.s(reader, "featureKey")
    }

    return FeatureFlag(
        enabled = `enabled`,
      featureKey = featureKey
      )
  }
}
