package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter

internal object TextFieldAdapter12 : Adapter<OptionTitle> {
  private val TEXT_KEYS = listOf("text")

  override fun write(writer: qda, customScalarAdapters: el5, value: OptionTitle) {
    writer.p("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun read(reader: pca, customScalarAdapters: el5) : OptionTitle {
    var text: String? = null

    // Reading stops at the first index other than 0. An absent "text" stays null.
    loop@ while (true) {
      when (reader.A(TEXT_KEYS)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return OptionTitle(
        text = text
    )
  }
}
