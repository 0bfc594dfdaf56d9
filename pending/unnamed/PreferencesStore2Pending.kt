package unnamed

// PreferencesStore2's members that nothing calls and that need names no file holds (as7, the R8 name of the
// application context getter, and StoreFactory), moved out so that the store can enter the build without them:
// the no-argument constructor as a factory function of the same call form, building the same instance, and the
// companion's factory as an extension on the companion over a value built once, as the companion built it.
// They stay pending until those names exist.

// Backed by the authentication token preferences of the application context
public fun PreferencesStore2(): PreferencesStore2 = PreferencesStore2(
    as7.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
)

public val PreferencesStore2.Companion.factory: StoreFactory get() = preferencesStore2Factory

private val preferencesStore2Factory: StoreFactory = StoreFactory(21)
