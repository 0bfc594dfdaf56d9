package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections, built once in the static initializer.
 */
public abstract class ColumnSpecs {
    public static final List singleSelectionFields;
    public static final List coordinateFields;
    public static final List allFields;

    static {
        // Order matters in this block. singleSelectionFields and coordinateFields must be assigned
        // before the fields that pass them as sub-selections, or those fields would see null.
        NamedClassReference string = StringType.TYPE;
        NamedClassReference float_ = FloatTypeDescriptor.FLOAT_TYPE;

        SelectionField readableFormat = new SelectionField(
                "readableFormat",
                string,
                null,
                java.util.Collections.emptyList(),

                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        singleSelectionFields = CollectionsKt.listOf(readableFormat);

        // address nests the readableFormat selection, and locationCoordinate nests latitude and
        // longitude. Leaf fields pass empty lists.
        SelectionField address = new SelectionField(
                "address",
                AddressDefaults.INSTANCE.getAddress(),
                null,
                MiscUtils2.emptyFieldList(AddressDefaults.INSTANCE.getAddress(), "address", "name", "type"),

                PayloadUtils.emptyListChecked("selections", singleSelectionFields),
                singleSelectionFields
        );

        SelectionField latitude = new SelectionField(
                "latitude",
                MiscUtils2.fieldTypeFor(float_, "latitude", "name", "type"),
                null,

                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        SelectionField longitude = new SelectionField(
                "longitude",
                MiscUtils2.fieldTypeFor(float_, "longitude", "name", "type"),
                null,

                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        coordinateFields = CollectionsKt.listOf(new SelectionField[]{latitude, longitude});

        SelectionField locationCoordinate = new SelectionField(
                "locationCoordinate",
                ProductLocationCoordinateTypes.type,
                null,
                MiscUtils2.emptyFieldList(ProductLocationCoordinateTypes.type, "locationCoordinate", "name", "type"),

                PayloadUtils.emptyListChecked("selections", coordinateFields),
                coordinateFields
        );

        SelectionField locationInstructions = new SelectionField(
                "locationInstructions",
                string,
                null,
                java.util.Collections.emptyList(),

                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        // Top-level selection: address, locationCoordinate and locationInstructions, in that
        // order.
        allFields = CollectionsKt.listOf(new SelectionField[]{address, locationCoordinate, locationInstructions});
    }
}
