package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized by StagePropertiesSerializer rather than by the default field-by-field serializer.
 */
@Serializable(with = StagePropertiesSerializer::class)
data class StagePropertiesExportModel(val rawJson: String) {
    companion object
}
