/*
 * Converts the things-to-do JSON object to and from ThingsToDo, delegating each of its four fields
 * to a nested Apollo adapter wrapped as a nullable object or list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FilterMapAdapter : Adapter<ThingsToDo> {
    /**
     * The position of each name here is the index selectName returns, so the when branches depend
     * on this order.
     */
    val RESPONSE_NAMES = listOf("dynamicTagFilters","filters","products","map")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDo {
        // Any field that never appears in the JSON stays null in the result.
        var dynamicTagFilters:List<SelectedTag>?=null;var filters:List<TypenameOnly>?=null;var products:ProductList?=null;var map:ThingsToDoMapBlock?=null
        // Reads names until selectName returns something other than 0–3. At that point the object
        // is built from whatever was read.
        while(true){when(reader.selectName(RESPONSE_NAMES)){0->{dynamicTagFilters=SelectedTagAdapter.obj(false).list().nullable().fromJson(reader,customScalarAdapters)}
            // Only this adapter is wrapped with obj(true), which buffers each element before
            // reading it.
            1->{filters=TypenameOnlyAdapter.obj(true).list().nullable().fromJson(reader,customScalarAdapters)}
            2->{products=ProductListResponseAdapter.obj(false).nullable().fromJson(reader,customScalarAdapters)}
            3->{map=PinsAdapter.obj(false).nullable().fromJson(reader,customScalarAdapters)}
            else->return ThingsToDo(dynamicTagFilters,filters,products,map)}}}
    /**
     * Writes all four names every time, in the same order as RESPONSE_NAMES; a null field is
     * written as a JSON null.
     */
    override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters,value: ThingsToDo) {
        writer.name("dynamicTagFilters");SelectedTagAdapter.obj(false).list().nullable().toJson(writer,customScalarAdapters,value.dynamicTagFilters)
        writer.name("filters");TypenameOnlyAdapter.obj(true).list().nullable().toJson(writer,customScalarAdapters,value.filters)
        writer.name("products");ProductListResponseAdapter.obj(false).nullable().toJson(writer,customScalarAdapters,value.products)
        writer.name("map");PinsAdapter.obj(false).nullable().toJson(writer,customScalarAdapters,value.map)}
}
