// Library copy of the Facebook SDK's com.facebook.login.LoginTargetApp; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

enum class SocialPlatform(private val platformName: String) {
	FACEBOOK("facebook"),
	INSTAGRAM("instagram");

	@Override
	override fun toString(): String {
		return platformName;
	}

	companion object{
		/**
		 * Null or unknown names fall back to FACEBOOK; matching is case-sensitive.
		 */
		@JvmStatic fun fromString(platformName: String?): SocialPlatform {
			for (type in SocialPlatform.values()) {
				if (type.toString() == platformName) {
					return type
				}
			}
			return FACEBOOK;
		}
	}

}
