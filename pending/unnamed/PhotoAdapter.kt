package unnamed

public object PhotoAdapter : ResponseAdapter2<Image3> {
    public val PHOTO_PATH: List<String> = listOf("photo", "photoCredit")

    override fun r(reader: pca, customScalarAdapters: CustomScalarAdapters2): Image3 {
        var photo: Photo2? = null
        var photoCredit: String? = null
        // The fields may come in any order, and the loop returns on the first index that is not 0
        // or 1. Fields that never appear stay null, and a repeated field keeps its last value.
        while (true) {
            val index = reader.A(PHOTO_PATH)
            if (index == 0) {
                photo = CommonAdapters.nullable(CommonAdapters.list(FragmentAdapter, true)).r(reader, customScalarAdapters)
            } else {
                if (index != 1) {
                    return Image3(photo, photoCredit)
                }
                photoCredit = CommonAdapters.nullableStringAdapter.r(reader, customScalarAdapters)
            }
        }
    }

    override fun q(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Image3) {
        // Both keys are always written, photo first, even when their values are null.
        writer.p("photo")
        CommonAdapters.nullable(CommonAdapters.list(FragmentAdapter, true)).q(writer, customScalarAdapters, value.photo)
        writer.p("photoCredit")
        CommonAdapters.nullableStringAdapter.q(writer, customScalarAdapters, value.photoCredit)
    }
}
