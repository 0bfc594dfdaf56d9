package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.EnumType

/** A tag's images(types: $tagImageTypes) field (ImageFieldSchemas): its "types" argument and the images' type enum. */
object TagImageTypes {
    // chosen: not shown in the code (the values of the TagImageType enum come from the server)
    val type: EnumType = EnumType("TagImageType", emptyList())

    val typesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("types").build()
}
