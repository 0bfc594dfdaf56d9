package unnamed

/**
 * Serialized by StagePropertiesSerializer2 rather than by the default field-by-field serializer.
 */
@SerializableWith(with = StagePropertiesSerializer2::class)
data class StagePropertiesExportModel(val rawJson: String) {
    companion object
}
