package unnamed

import kotlin.collections.listOf

object CurrentUserAdapter: ResponseAdapter2<MeData5> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("me")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MeData5) {
        writer.name("me")
        // me is written as a nullable list of non-null elements.
        CommonAdapters
            .nullable(CommonAdapters.list(MeDataMeAdapter, false))
            .toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MeData5 {
        var meList: MeList? = null
        // Reading continues only while the next name is "me". If the field is absent, me stays
        // null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            meList = CommonAdapters.nullable(CommonAdapters.list(MeDataMeAdapter, false)).fromJson(reader, customScalarAdapters) as MeList?
        }
        return MeData5(meList)
    }
}
