package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object TypenameObjectAdapter17 : Adapter<OnExploreDisclaimerShelf> {

    override fun fromJson(reader: pca, customScalarAdapters2: CustomScalarAdapters): OnExploreDisclaimerShelf {
        var typename: String? = null

        // Reads fields while the name matches __typename, which is index 0 in typenameFields; the
        // first other name ends the loop.
        while (reader.A(typenameFields) == 0) {
            typename = wc.a.r(reader, customScalarAdapters2)
        }

        reader.o()
        val shelfAttributes = DisclaimerResponseAdapter.fromJson(reader, customScalarAdapters2)
        // Falls back to f23.s when no __typename field was read.
        return OnExploreDisclaimerShelf(typename ?: f23.s(reader, "__typename"), shelfAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters2: CustomScalarAdapters, value: OnExploreDisclaimerShelf) {
        // Writes __typename first, then the shelf attribute fields after it.
        writer.p("__typename")
        wc.a.q(writer, customScalarAdapters2, value.typename)
        with(DisclaimerResponseAdapter) {
            toJson(writer, customScalarAdapters2, value.exploreDisclaimerShelfAttributes)
        }
    }
    val typenameFields = listOf("__typename")
}
