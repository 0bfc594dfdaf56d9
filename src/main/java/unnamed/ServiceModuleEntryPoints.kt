package unnamed

// The entry-point interfaces that the singleton component (ServiceModule) implements. No caller
// reads a member through them, so they declare none.

interface ComponentOwnerBindings

interface DependencyScope

interface ProvidesModule_Marker2

interface ComponentBinder

interface LifecycleBinder

interface ScopeAware

interface ModuleLifecycle

interface EntryPointBindings

interface ComponentAccessor
