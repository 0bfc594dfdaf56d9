package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SchemaDefinitions2 {

    /**
     * Each size entry has non-null width and height of the count type and a non-null url string,
     * with no arguments or sub-selections.
     */
    public static final List<SelectionField> sizeFields = CollectionsKt.listOf(new SelectionField[]{new SelectionField("width", MiscUtils2.createNotNullType(CountSchemaType.TYPE, "width", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("height", MiscUtils2.createNotNullType(CountSchemaType.TYPE, "height", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("url", MiscUtils2.createNotNullType(StringType.TYPE, "url", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

    /**
     * Caption is a nullable string. Sizes selects sizeFields, which must stay declared above,
     * since static fields initialize in order.
     */
    public static final List<SelectionField> topLevelFields = CollectionsKt.listOf(new SelectionField[]{new SelectionField("caption", StringType.TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("sizes", MiscUtils5.convertAndCheck(CmsImageSizeType.INSTANCE.getCMS_IMAGE_SIZE(), "sizes", "name", "type"), null, CollectionsKt.emptyList(), PayloadUtils.emptyListChecked("selections", sizeFields), sizeFields)});
}
