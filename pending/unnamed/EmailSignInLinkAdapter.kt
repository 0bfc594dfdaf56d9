package unnamed

object EmailSignInLinkAdapter : ResponseAdapter<EmailSignInLink> {
    val RESPONSE_NAMES = listOf(
        "emailSignInLink",
    )

    override fun fromResponse(
        reader: ResponseReader,
        customScalarAdapters: ScalarAdapters
    ): EmailSignInLink {
        var emailSignInLink: Boolean? = null

        while (true) {
            // Reading stops at the first result other than 0. A missing field leaves the value
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> emailSignInLink = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        return EmailSignInLink(
            emailSignInLink = emailSignInLink
        )
    }

    override fun toResponse(
        writer: ResponseWriter,
        customScalarAdapters: ScalarAdapters,
        value: EmailSignInLink
    ) {
        // The field is always written, even when its value is null.
        writer.name("emailSignInLink")
        CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.emailSignInLink)
    }
}
