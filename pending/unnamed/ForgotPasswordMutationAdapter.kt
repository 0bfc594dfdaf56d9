package unnamed

public object ForgotPasswordMutationAdapter : ResponseAdapter2<ForgotPasswordData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "forgotPassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ForgotPasswordData {
        var _forgotPassword: ForgotPasswordState? = null

        // Any result other than 0 ends the loop.
        _l@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Elements of the list must not be null.
                0 -> _forgotPassword = CommonAdapters.list(SuccessAdapter2, nullable = false).fromJson(reader, customScalarAdapters)
                else ->break@_l
            }
        }

        // A response without forgotPassword fails here instead of producing a data object with no
        // value.
        return ForgotPasswordData(
            forgotPassword = _forgotPassword ?: throw ReaderErrors.missingField(reader, "forgotPassword")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ForgotPasswordData) {
        writer.name("forgotPassword")
        CommonAdapters.list(SuccessAdapter2, false).toJson(writer, customScalarAdapters, value.forgotPassword)
    }
}
