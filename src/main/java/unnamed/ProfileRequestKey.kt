package unnamed

/**
 * The cache key function of the user profile (UserProfileRepository.fetchProfile, kind 0): the
 * profile request's text, as MultiCaseFunction2 keys request classes by their text or hash.
 * chosen: not shown in the code (the profile request's type is nowhere in the tree).
 */
class ProfileRequestKey(val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = request.toString()
}
