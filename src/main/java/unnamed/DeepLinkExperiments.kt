/*
 * Holds one Apollo ObjectType named DeepLinkExperiment, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object DeepLinkExperiments {

  val deepLinkExperiment =
    ObjectType.Builder(
      name = "DeepLinkExperiment",
    ).keyFields(
      listOf(),
    ).interfaces(
      listOf(),
    ).embeddedFields(
      listOf()
    ).build(
    )
}
