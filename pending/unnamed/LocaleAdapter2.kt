package unnamed

import java.util.Locale

object LocaleAdapter2 : mc<LocaleKey> {
    val RESPONSE_NAMES = listOf("key")

    override fun r(reader: pca, customScalarAdapters: el5): LocaleKey {
        var locale: Locale? = null
        // Only "key" is read, and if it repeats, the last value wins.
        while (reader.A(RESPONSE_NAMES) == 0) {
            locale = LocaleJsonAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing key is reported through f23.s before LocaleKey is built.
        if (locale == null) {
            f23.s(reader, "key")
        }
        return LocaleKey(locale)
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: LocaleKey) {
        writer.p("key")
        // The locale is written with Locale.toString(), e.g. "en_US".
        writer.s(value.key.toString())
    }
}
