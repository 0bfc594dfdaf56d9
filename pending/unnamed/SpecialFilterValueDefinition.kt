package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class SpecialFilterValueDefinition {
	companion object {
		/**
		 * One shared definition named "SpecialFilterValue" whose three lists are all empty.
		 */
		val specialFilterValue =
			ObjectType.Builder("SpecialFilterValue").build()
	}
}
