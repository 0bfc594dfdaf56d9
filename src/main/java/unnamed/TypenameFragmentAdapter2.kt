/*
 * Reads and writes a TypenameFragment, which is the __typename string plus destination image
 * attributes that ImageAdapter3 handles within the same JSON object. Reading takes two passes:
 * first for __typename alone, then a rewind so that ImageAdapter3 sees the object's fields from
 * the start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameFragmentAdapter2 : Adapter<TypenameFragment> {
  public val TYPENAME_FIELD_LIST: List<String> = listOf("__typename")

  public override fun toJson(
    jsWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypenameFragment,
  ) {
    jsWriter.name("__typename")
    StringAdapter.toJson(jsWriter, customScalarAdapters, value.typename)
    // The image attributes go straight into the same object after __typename, not under a nested
    // name.
    ImageAdapter3.toJson(jsWriter, customScalarAdapters, value.destinationImageAttributes)
  }

  public override fun fromJson(jsReader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragment {
    var typename: String? = null
    while(true) {
      when(jsReader.selectName(TypenameFragmentAdapter2.TYPENAME_FIELD_LIST)) {
        0 -> typename = StringAdapter.fromJson(jsReader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    jsReader.rewind()
    // rewind needs a buffered reader, so this adapter must be reached through obj(true). The image
    // read runs before the typename check, so a failing image read surfaces first.
    val destinationImageAttributes = ImageAdapter3.fromJson(jsReader, customScalarAdapters)
    if(typename == null) {
      missingField(jsReader, "__typename")
    }
    return TypenameFragment(typename = typename, destinationImageAttributes =
        destinationImageAttributes)
  }
}
