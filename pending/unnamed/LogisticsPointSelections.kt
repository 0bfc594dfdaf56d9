package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Fields requested for each logistics point: always __typename, plus product fields when the point
 * is one of three concrete types.
 */
object LogisticsPointSelections {
    val logisticsPoints: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            FieldTypeHelpers.notNullTypeOf(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        run {
            // Shared by the fragment and its condition, so both always list the same three
            // concrete types.
            val possibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
            // Fields from ProductLogisticsPointSelections apply only when __typename is one of
            // those types.
            CompiledFragment(
                "ProductLogisticsPoint",
                possibleTypes,
                FragmentHelpers.conditionsOf("ProductLogisticsPoint", "typeCondition", "possibleTypes", possibleTypes),
                ProductLogisticsPointSelections.selections
            )
        }
    )

    /**
     * The logisticsPoints list itself may be null, but its elements may not; startPointCount and
     * endPointCount are the only nullable counts.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "logisticsPoints",
            TypeWrappers.listType(LogisticsPointType.type.notNull()),
            null,
            emptyList(),
            SelectionHelpers.argumentsFor("selections", logisticsPoints),
            logisticsPoints
        ),
        CompiledField(
            "pickupAvailable",
            FieldTypeHelpers.notNullTypeOf(BooleanScalar.type, "pickupAvailable", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "pickupPointCount",
            FieldTypeHelpers.notNullTypeOf(IntScalar.type, "pickupPointCount", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "startPointCount",
            IntScalar.type,
            null,
            FieldHelpers.conditionsFor(IntScalar.type, "startPointCount", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "endPointCount",
            IntScalar.type,
            null,
            FieldHelpers.conditionsFor(IntScalar.type, "endPointCount", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
}
