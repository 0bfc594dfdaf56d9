package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SchemaDefinitions2 {

    /**
     * Each size entry has non-null width and height of the count type and a non-null url string,
     * with no arguments or sub-selections.
     */
    public static final List<CompiledField> sizeFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("width", new CompiledNotNullType(Count.Companion.getType())).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("height", new CompiledNotNullType(Count.Companion.getType())).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("url", new CompiledNotNullType(GraphQLString.Companion.getType())).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()});

    /**
     * Caption is a nullable string. Sizes selects sizeFields, which must stay declared above,
     * since static fields initialize in order.
     */
    public static final List<CompiledField> topLevelFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("caption", GraphQLString.Companion.getType()).alias(null).condition(java.util.Collections.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("sizes", MiscUtils5.convertAndCheck(CmsImageSizeType.INSTANCE.getCMS_IMAGE_SIZE(), "sizes", "name", "type")).alias(null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(sizeFields).build()});
}
