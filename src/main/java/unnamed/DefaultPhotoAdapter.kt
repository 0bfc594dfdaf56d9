/*
 * Apollo adapter that converts Product11 to and from a JSON object with a required defaultPhoto
 * and an optional primaryDestination. toJson writes both names in a fixed order. fromJson loops
 * over the names that selectName matches, keeps each decoded value, and builds the result once no
 * listed name remains.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.Destination4Adapter as ImageAdapter
import unnamed.TypenameAwareAdapter5 as PhotoAdapter

object DefaultPhotoAdapter : Adapter<Product11> {
	val RESPONSE_NAMES = listOf("defaultPhoto", "primaryDestination")
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product11) {
		writer.name("defaultPhoto")
		// obj(true) marks this object adapter as buffered; primaryDestination below uses
		// obj(false) with nullable(), so a null value is written as JSON null.
		PhotoAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
		writer.name("primaryDestination")
		ImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product11 {
		var defaultPhoto: DefaultPhoto4? = null
		var primaryDestination: Destination4? = null
		while(true) {
			// 0 and 1 are indexes into RESPONSE_NAMES. Any other result ends the loop and builds
			// the object.
			when(reader.selectName(RESPONSE_NAMES)) {
				0                                     -> {
					// The cast throws if the adapter returns anything but a DefaultPhoto4.
					defaultPhoto = PhotoAdapter.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto4
				}
				1                                     -> {
					primaryDestination = ImageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
				}
				else                                  -> {
					// missingField throws, so an object without defaultPhoto fails here instead of
					// being built; a missing primaryDestination stays null.
					if(defaultPhoto == null) missingField(reader, "defaultPhoto")
					return Product11(defaultPhoto, primaryDestination)
				}
			}
		}
	}
}
