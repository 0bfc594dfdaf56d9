package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the filters' languages field ({ header values { languageCode } }, ResponseFieldSets). */
object LanguagesItemType {
    // chosen: not shown in the code (the schema's name for this object type)
    val languagesType: ObjectType = ObjectType.Builder("LanguagesFilter").build()
}
