/*
 * Exposes one shared ObjectType named InclusionExclusionDetail, built with no further settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class InclusionExclusionDetailHolder2 {
	companion object {
		@JvmField
		val inclusionExclusionDetail = ObjectType.Builder(
			"InclusionExclusionDetail",
		).build(
		)
	}
}
