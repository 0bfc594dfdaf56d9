/*
 * Declares the Apollo schema object type SearchPipelineMetaData, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchPipelineMetaDataDefinitions {
  val SEARCH_PIPELINE_META_DATA: ObjectType =
    ObjectType.Builder(
      name = "SearchPipelineMetaData",
    ).keyFields(
      listOf(),
    ).interfaces(
      listOf(),
    ).embeddedFields(
      listOf()
    ).build(
    )
}
