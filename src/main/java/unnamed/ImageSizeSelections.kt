package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The ImageSizeAttributes fragment's fields (`width height url`): SchemaDefinitions2.sizeFields. */
object ImageSizeSelections {
    val selections: List<CompiledSelection> get() = SchemaDefinitions2.sizeFields
}
