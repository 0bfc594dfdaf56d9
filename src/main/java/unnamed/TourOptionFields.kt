package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

public abstract class TourOptionFields {
    public companion object {
        /**
         * Type descriptor for "TourOption"; all three lists are empty.
         */
        public val type: ObjectType = ObjectType.Builder("TourOption").build()

        /**
         * The fields of TourOptionAttributes { productCode tourGradeCode title description }; the
         * nullability follows the TourOptionAttributes data class (only description may be null).
         */
        public val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder("productCode", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("tourGradeCode", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("description", GraphQLString.type).build(),
        )
    }
}
