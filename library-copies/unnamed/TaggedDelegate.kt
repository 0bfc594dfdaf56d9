// Library copy of Firebase Crashlytics SettingsJsonSource (its cached settings file), out of the build: the build uses the library itself, and Crashlytics is a stand-in there (stubs/firebase-crashlytics).

    constructor(wz: wz7) {
        type = 10
        // Only readSettingsJson reads this file; a missing file gives null, not an error.
        target = File(wz.c as File, "com.crashlytics.settings.json")
    }

    fun readSettingsJson(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var fileInputStream: FileInputStream? = null
        var settingsJson: JSONObject? = null
        try {
            val file: File = target as File
            // A missing file and any read or parse failure both return null, so callers cannot
            // tell them apart.
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                settingsJson = JSONObject(z94.P(fileInputStream))
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
                settingsJson = null
            }
        } catch (e: Exception) {
            return null
        } finally {
            z94.q(fileInputStream)
        }
        return settingsJson
    }

