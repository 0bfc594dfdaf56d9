package unnamed

/** Supertype of the component styles (BannerStyle); nothing calls a member of it. */
abstract class ComponentStyle
