package unnamed

/**
 * The login screens that can start a Facebook login (LandingFragment, LandingFragmentOld implement
 * it); FacebookLoginHelper.logIn hands the implementing fragment to the SDK's LoginManager.
 * The code calls no member of its own on it.
 */
interface ContentRenderer
