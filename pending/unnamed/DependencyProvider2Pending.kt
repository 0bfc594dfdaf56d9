package unnamed

// DependencyProvider2's bindings that nothing in the build asks for and whose names no file holds, moved out
// unchanged as extensions, so that the switching provider can enter the build without them; without them these
// ids throw AssertionError like any other unknown id:
// - 0: CityApiPoiSearchUseCase and ServiceModule.injectCityApiPoiSearchUseCase (provider0 is read by nothing);
// - 85: ContextFeature85 (provider85 is read by nothing);
// - 113: AuthRepository over an AuthService built as a class (AuthService is the interface AuthServiceImpl
//   implements; only ServiceModule.reviewUseCase, which nothing calls, reads binding 113);
// - 135: PromotionRepository over ServiceModule.applicationAdapter() (only ServiceModulePending reads it);
// - 161: NetworkProviderFactory (provider161 is read by nothing);
// - 162: the first commit's ConsentUseCase over Apollo dependencies, which is not the consent use case over
//   ConsentStorage that the build holds under that name (provider162 is read by nothing).

/** Bindings 0 and 85 (DependencyProvider2.provide). */
fun DependencyProvider2.provideMoved(): Any = when (providerId) {
            0 -> {
                // The use case is member-injected through the component before it is returned, so
                // callers never receive it with its injected fields unset.
                val useCase = CityApiPoiSearchUseCase()
                ServiceModule.injectCityApiPoiSearchUseCase(component, useCase)
                useCase
            }
            85 -> component.run{ ContextFeature85(applicationHolder.context) }
            else -> throw AssertionError(providerId)
        }

/** Bindings 113, 135, 161 and 162 (DependencyProvider2.get, on the component). */
fun ServiceModule.provideMoved(providerId: Int): Any = when (providerId) {
                    113 -> AuthRepository(AuthService(storageFacade.get(), ConsentManager(DispatchersProvider(),applicationHolder.context)))
                    135 -> PromotionRepository(GraphQlDependencies(authService(), apolloService.get(),NavEntryFactory(),applicationAdapter()))
                    161 -> {
                        // Dependencies are resolved and checked but not passed on.
                        authService()
                        apolloService.get()
                        NetworkProviderFactory(27)
                        StatelessFeature161()
                    }
                    162 -> QueryFeature162(ConsentUseCase(ApolloDependencies(authService(),apolloService.get(), NavEntryFactory(),4)))
    else -> throw AssertionError(providerId)
}
