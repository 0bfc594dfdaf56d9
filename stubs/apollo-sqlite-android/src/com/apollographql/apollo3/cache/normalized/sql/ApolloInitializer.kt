// Stand-in for the startup initializer of Apollo 3's Android SQL cache (apollo-normalized-cache-sqlite-android),
// which no reachable registry serves; the served -jvm artifact lacks it. androidx.startup runs it from the
// manifest's InitializationProvider and it keeps the application context, from which the app opens pdp.db (and
// Apollo 4's experiments.db).
package com.apollographql.apollo3.cache.normalized.sql

import android.content.Context
import androidx.startup.Initializer

class ApolloInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ApolloInitializer.context = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
