package unnamed

import com.apollographql.apollo3.api.json.JsonReader

internal object ProfileAdapter : ResponseAdapter2<Profile> {
  /**
   * Branch indexes in fromJson and the write order in toJson follow this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "profilePhoto", "bio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Profile {
      var name: String? = null
      var profilePhoto: ProfilePhoto? = null
      var bio: Any? = null
      loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)

              1 -> profilePhoto = CommonAdapters.list(TypenameWrapperAdapter9, true).fromJson(reader, customScalarAdapters)

              2 -> bio = CommonAdapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)

              else -> break@loop
          }
      }
      // name and profilePhoto are required and raise missingField when absent; bio may stay null.
      return Profile(name = name ?: missingField(reader, "name"), profilePhoto = profilePhoto ?: missingField(reader, "profilePhoto"), bio = bio)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Profile,
  ) {
      writer.name("name")
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profilePhoto")
      CommonAdapters.list(TypenameWrapperAdapter9, true).toJson(writer, customScalarAdapters, value.profilePhoto)
      // The bio name is always written, even when its value is null.
      writer.name("bio")
      CommonAdapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.bio)
  }
}
