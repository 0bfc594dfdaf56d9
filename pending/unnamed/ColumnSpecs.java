package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections, built once in the static initializer.
 */
public abstract class ColumnSpecs {
    public static final List<CompiledField> singleSelectionFields;
    public static final List<CompiledField> coordinateFields;
    public static final List<CompiledField> allFields;

    static {
        // Order matters in this block. singleSelectionFields and coordinateFields must be assigned
        // before the fields that pass them as sub-selections, or those fields would see null.
        CustomScalarType string = GraphQLString.Companion.getType();
        CustomScalarType float_ = GraphQLFloat.Companion.getType();

        CompiledField readableFormat = new CompiledField.Builder(
                "readableFormat",
                string).alias(
                null).condition(
                java.util.Collections.emptyList()).arguments(

                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()
        ).build();

        singleSelectionFields = CollectionsKt.listOf(readableFormat);

        // address nests the readableFormat selection, and locationCoordinate nests latitude and
        // longitude. Leaf fields pass empty lists.
        CompiledField address = new CompiledField.Builder(
                "address",
                AddressDefaults.INSTANCE.getAddress()).alias(
                null).condition(
                CollectionsKt.emptyList()).arguments(

                CollectionsKt.emptyList()).selections(
                singleSelectionFields
        ).build();

        CompiledField latitude = new CompiledField.Builder(
                "latitude",
                new CompiledNotNullType(float_)).alias(
                null).condition(

                CollectionsKt.emptyList()).arguments(
                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()
        ).build();

        CompiledField longitude = new CompiledField.Builder(
                "longitude",
                new CompiledNotNullType(float_)).alias(
                null).condition(

                CollectionsKt.emptyList()).arguments(
                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()
        ).build();

        coordinateFields = CollectionsKt.listOf(new CompiledField[]{latitude, longitude});

        CompiledField locationCoordinate = new CompiledField.Builder(
                "locationCoordinate",
                ProductLocationCoordinateTypes.INSTANCE.getTYPE()).alias(
                null).condition(
                CollectionsKt.emptyList()).arguments(

                CollectionsKt.emptyList()).selections(
                coordinateFields
        ).build();

        CompiledField locationInstructions = new CompiledField.Builder(
                "locationInstructions",
                string).alias(
                null).condition(
                java.util.Collections.emptyList()).arguments(

                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()
        ).build();

        // Top-level selection: address, locationCoordinate and locationInstructions, in that
        // order.
        allFields = CollectionsKt.listOf(new CompiledField[]{address, locationCoordinate, locationInstructions});
    }
}
