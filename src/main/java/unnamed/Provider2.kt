package unnamed

/** The provider type that DependencyProvider2 implements: the Dagger runtime's Provider. */
typealias Provider2 = dagger.internal.Provider<Any>
