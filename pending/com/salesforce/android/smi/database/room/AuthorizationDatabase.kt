/*
 * Room database type with a single abstract AuthDao getter, plus a shared DatabaseConfig built
 * from "auth", SpecFactory(3) and 1.
 */
package com.salesforce.android.smi.database.room

import unnamed.AuthDao
import unnamed.DatabaseConfig
import androidx.room.RoomDatabase
import unnamed.SpecFactory

abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun authDao(): AuthDao

    companion object {
        @JvmField
        val authConfig = DatabaseConfig("auth", SpecFactory(3), 1)
    }
}
