package unnamed

object DefaultPhotoAdapter : ResponseAdapter<Product11> {
	/**
	 * selectName returns an index into this list, so its order must match the when branches in
	 * read.
	 */
	val RESPONSE_NAMES = listOf("defaultPhoto", "primaryDestination")
	override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product11) {
		writer.name("defaultPhoto")
		CommonAdapters.obj(PhotoAdapter, true).write(writer, customScalarAdapters, value.defaultPhoto)
		writer.name("primaryDestination")
		// primaryDestination is nullable, unlike defaultPhoto.
		CommonAdapters.nullable(CommonAdapters.obj(ImageAdapter, false)).write(writer, customScalarAdapters, value.primaryDestination)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product11 {
		var defaultPhoto: Photo4? = null
		var primaryDestination: Destination4? = null
		while(true) {
			// Any index other than 0 or 1 ends the loop and builds the result.
			when(reader.selectName(RESPONSE_NAMES)) {
				0                                     -> {
					defaultPhoto = CommonAdapters.obj(PhotoAdapter, true).read(reader, customScalarAdapters)
				}
				1                                     -> {
					primaryDestination = CommonAdapters.nullable(CommonAdapters.obj(ImageAdapter, false)).read(reader, customScalarAdapters)
				}
				else                                  -> {
					// A missing defaultPhoto is reported through ReaderErrors; primaryDestination
					// may stay null.
					if(defaultPhoto == null) ReaderErrors.missingField(reader, "defaultPhoto")
					return Product11(defaultPhoto, primaryDestination)
				}
			}
		}
	}
}
