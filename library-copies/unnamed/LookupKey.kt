// Library copy of a Coil Compose internal key (a model compared and hashed through the AsyncImageModelEqualityDelegate, plus a scope); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Key whose [key] part is compared and hashed through [matcher] instead of plain equality.
 */
internal class LookupKey(
    internal val key: Any,
    private val matcher: AsyncImageEqualityDelegate,
    private val scope: LookupScope,
) {
	/**
	 * Both keys must share the same matcher and scope. The key parts are then compared through the
	 * matcher, never through their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is LookupKey) {
			return this.matcher == other.matcher
				&& this.matcher.areEquivalent(this.key, other.key)
				&& this.scope == other.scope
		}
		return false
	}

	/**
	 * Matcher, the matcher's hash of key, and scope are combined with factor 31. Keys the matcher
	 * finds equivalent must hash alike.
	 */
	override fun hashCode(): Int {
		return (matcher.hashCode() * 31 +
			matcher.hashCodeFor(key)) * 31 +
			scope.hashCode()
	}
}
