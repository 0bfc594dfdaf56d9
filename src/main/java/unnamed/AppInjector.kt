package unnamed

/**
 * The Application's injector: VelvizoApplication's component is one. VelvizoApplication reads its
 * dependencies from AppComponentImpl itself (initDependencies), so nothing is injected through it.
 */
interface AppInjector
