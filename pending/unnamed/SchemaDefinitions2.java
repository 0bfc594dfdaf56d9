package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SchemaDefinitions2 {

    /**
     * Each size entry has non-null width and height of the count type and a non-null url string,
     * with no arguments or sub-selections.
     */
    public static final List<CompiledField> sizeFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("width", MiscUtils2.createNotNullType(Count.Companion.getType(), "width", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("height", MiscUtils2.createNotNullType(Count.Companion.getType(), "height", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("url", MiscUtils2.createNotNullType(GraphQLString.Companion.getType(), "url", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()});

    /**
     * Caption is a nullable string. Sizes selects sizeFields, which must stay declared above,
     * since static fields initialize in order.
     */
    public static final List<CompiledField> topLevelFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("caption", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("sizes", MiscUtils5.convertAndCheck(CmsImageSizeType.INSTANCE.getCMS_IMAGE_SIZE(), "sizes", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(PayloadUtils.emptyListChecked("selections", sizeFields)).selections(sizeFields).build()});
}
