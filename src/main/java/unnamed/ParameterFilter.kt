/*
 * Holds per-parameter allow rules and strips Bundle parameters whose values no rule accepts.
 * loadRules fills exactRules and regexRules, keyed by parameter name, from a JSON array, and
 * removeFilteredKeys checks a Bundle against both maps. Loading is refused once enabled is true,
 * and filtering does nothing until it is, so rules must be loaded before the flag is set.
 * CrashShieldHandler can turn either method into a no-op and receives anything thrown.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.Utility
import android.os.Bundle
import org.json.JSONArray
import java.util.Locale

object ParameterFilter {
    @JvmField
    var enabled = false
    @JvmField
    val regexRules: MutableMap<String?, MutableSet<String?>?> =
        HashMap<String?, MutableSet<String?>?>()
    @JvmField
    val exactRules: MutableMap<String?, MutableSet<String?>?> =
        HashMap<String?, MutableSet<String?>?>()

    @JvmStatic
    fun removeFilteredKeys(parameters: Bundle?) {
        val regexRules = regexRules
        val exactRules = exactRules

        if (CrashShieldHandler.isObjectCrashing(ParameterFilter::class.java)) {
            return
        }
        try {
            if (enabled && parameters != null) {
                val toRemove: MutableList<String?> = ArrayList<String?>()
                // Keys are collected first and removed after the loop, so the Bundle is not
                // changed while its key set is being iterated.
                for (key in parameters.keySet()) {
                    // A null value becomes the text "null" and is matched as such.
                    val value = parameters.get(key).toString()
                    val condition1 = regexRules[key] != null
                    val condition2 = exactRules[key] != null
                    if (condition1 || condition2) {
                        var regexMatch = false
                        // These are the pattern rules from regexRules, and matches needs the whole
                        // value to fit: "[0-9]+" accepts "123" but not "a123". A pattern that
                        // fails to compile throws into the catch below.
                        val exactMatcher = regexRules[key]
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                if (exactMatcher != null) {
                                    for (rule in exactMatcher) {
                                        if (Regex(rule!!).matches(value)) {
                                            regexMatch = true
                                            break
                                        }
                                    }
                                }
                            } catch (localThrowable: Throwable) {
                                CrashShieldHandler.handleThrowable(localThrowable, this)
                            }
                        }

                        var nonRegexMatch = false
                        val nonRegexRule = exactRules[key]
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                if (nonRegexRule != null) {
                                    for (rule in nonRegexRule) {
                                        // Exact rules ignore case in the root locale, so "Yes"
                                        // accepts "yes".
                                        if (rule!!.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)) {
                                            nonRegexMatch = true
                                            break
                                        }
                                    }
                                }
                            } catch (localThrowable: Throwable) {
                                CrashShieldHandler.handleThrowable(localThrowable, this)
                            }
                        }
                        // A key is kept when any rule from either map accepts its value, and keys
                        // with no rules never reach this check. With exact {"a"} and pattern
                        // {"b.*"}, "bc" stays and "c" is removed.
                        if (!regexMatch && !nonRegexMatch) {
                            toRemove.add(key)
                        }
                    }
                }
                for (key in toRemove) {
                    parameters.remove(key)
                }
            }
        } catch (localThrowable: Throwable) {
            // Anything thrown ends the pass, and if it happens before the removal loop, no key is
            // removed.
            CrashShieldHandler.handleThrowable(localThrowable, ParameterFilter::class.java)
        }
    }

    fun loadRules(jsonLoadRules: JSONArray?) {
        val regexRules = regexRules
        val exactRules = exactRules

        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            jsonLoadRules ?: return
            // Rules are frozen once filtering is enabled.
            if (enabled) {
                return
            }

            for (i in 0..<jsonLoadRules.length()) {
                val singleRule = jsonLoadRules.getJSONObject(i)
                // This read sits outside the per-rule try, so a rule without "key" aborts the rest
                // of the load through the outer catch, while an empty key skips just that rule.
                val key = singleRule.getString("key")
                if (key == null || key.isEmpty()) {
                    continue
                }

                try {
                    val valuesJsonList = singleRule.getJSONArray("value")
                    for (j in 0..<valuesJsonList.length()) {
                        val requireExactMatch =
                            valuesJsonList.getJSONObject(j).getBoolean("require_exact_match")
                        val pattern =
                            valuesJsonList.getJSONObject(j).getJSONArray("potential_matches")
                        var patternsToInsert: MutableSet<String?>? = null

                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                patternsToInsert = try {
                                    HashSet<String?>(Utility.jsonArrayToSet(pattern))
                                } catch (e: Exception) {
                                    // A list that cannot be converted adds no strings for this
                                    // value object.
                                    HashSet<String?>()
                                }
                            } catch (localThrowable: Throwable) {
                                CrashShieldHandler.handleThrowable(localThrowable, this)
                            }
                        }

                        when (requireExactMatch) {
                            true -> {
                                // Strings for a key already in the map are added to its existing
                                // set: two exact value objects with ["a"] then ["b"] leave
                                // exactRules[key] as {"a", "b"}.
                                exactRules[key]?.let {
                                    it.addAll(patternsToInsert!!)
                                    patternsToInsert = it
                                }
                                exactRules[key] = patternsToInsert
                            }

                            false -> {
                                regexRules[key]?.let {
                                    it.addAll(patternsToInsert!!)
                                    patternsToInsert = it
                                }
                                regexRules[key] = patternsToInsert
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A failure in any value object drops the key from both maps, including
                    // strings merged from earlier rules with the same key, and loading moves on to
                    // the next rule.
                    exactRules.remove(key)
                    regexRules.remove(key)
                }
            }
        } catch (localThrowable: Throwable) {
            CrashShieldHandler.handleThrowable(localThrowable, this)
        }
    }
}
