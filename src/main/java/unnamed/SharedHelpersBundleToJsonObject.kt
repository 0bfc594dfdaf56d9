@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Bundle
import kotlinx.serialization.json.JsonElement

// The tracking providers (FirebaseTrackingProvider, AnalyticsToastTracker, AppsFlyerTrackingProvider) call
// bundleToJsonObject and mapToJsonObject. Their maps hold the JsonElements,
// under String keys, that Dictionary (JsonObject) is made of.

fun Bundle.bundleToJsonObject(): Dictionary {
    val map = mutableMapOf<String, JsonElement>()

    // Null keys are dropped.
    for (key in keySet().filterNotNull()) {
        val value = get(key)

        // Arrays of bundles become arrays of objects, other arrays are skipped
        if (value is Array<*>) {
            @Suppress("UNCHECKED_CAST")
            val bundleArray = value as? Array<Bundle>
            if (bundleArray != null) {
                val arrayList = ArrayList<Dictionary>(bundleArray.size)
                for (bundle in bundleArray) {
                    val nestedMap = mutableMapOf<String, JsonElement>()
                    for (nestedKey in bundle.keySet().filterNotNull()) {
                        // Nested values that getSerializable does not return are skipped. Every
                        // kept value is stored as its toString text.
                        val nestedValue = bundle.getSerializable(nestedKey) ?: continue
                        nestedMap[nestedKey] = (nestedValue.toString()).toJsonPrimitive()
                    }
                    arrayList.add(Dictionary(nestedMap))
                }
                // Arrays that are not of Bundle still reach the continue below and are left out.
                map[key] = ArrayValue(arrayList)
            }
            continue
        }

        // Handle Serializable values
        val serializable = getSerializable(key) ?: continue
        // Values that getSerializable does not return are left out, so non-serializable entries
        // vanish from the result.
        map[key] = (serializable.toString()).toJsonPrimitive()
    }
    return Dictionary(map)
}

fun Map<*, Any?>.mapToJsonObject(): Dictionary {
    val resultMap = mutableMapOf<String, JsonElement>()
    for (entry in this.entries) {
        // Values are turned into their toString text first, so 5 and "5" give the same entry.
        resultMap[entry.key as String] = (entry.value.toString()).toJsonPrimitive()
    }
    return Dictionary(resultMap)
}
