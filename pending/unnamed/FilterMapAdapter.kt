package unnamed

object FilterMapAdapter : ResponseAdapter<ThingsToDo> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches 0..3 rely
     * on it.
     */
    val RESPONSE_NAMES = listOf("dynamicTagFilters","filters","products","map")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDo {
        var dynamicTagFilters:List<SelectedTag>?=null;var filters:List<TypenameOnly>?=null;var products:ProductList?=null;var map:ThingsToDoMapBlock?=null
        // Any index outside 0..3 returns the object; a field that never appeared stays null.
        while(true){when(reader.selectName(RESPONSE_NAMES)){0->{dynamicTagFilters=CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(SelectedTagAdapter,false))).fromJson(reader,customScalarAdapters)}
            1->{filters=CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameOnlyAdapter,true))).fromJson(reader,customScalarAdapters)}
            2->{products=CommonAdapters.nullable(CommonAdapters.obj(ProductListResponseAdapter,false)).fromJson(reader,customScalarAdapters)}
            3->{map=CommonAdapters.nullable(CommonAdapters.obj(PinsAdapter,false)).fromJson(reader,customScalarAdapters)}
            else->return ThingsToDo(dynamicTagFilters,filters,products,map)}}}
    override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters,value: ThingsToDo) {
        // All four names are always written, even for null values, in the same order as
        // RESPONSE_NAMES.
        writer.name("dynamicTagFilters");CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(SelectedTagAdapter,false))).toJson(writer,customScalarAdapters,value.dynamicTagFilters)
        writer.name("filters");CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameOnlyAdapter,true))).toJson(writer,customScalarAdapters,value.filters)
        writer.name("products");CommonAdapters.nullable(CommonAdapters.obj(ProductListResponseAdapter,false)).toJson(writer,customScalarAdapters,value.products)
        writer.name("map");CommonAdapters.nullable(CommonAdapters.obj(PinsAdapter,false)).toJson(writer,customScalarAdapters,value.map)}
}
