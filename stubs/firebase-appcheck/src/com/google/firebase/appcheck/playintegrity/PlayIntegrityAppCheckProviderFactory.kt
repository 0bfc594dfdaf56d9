// Stand-in for App Check's Play Integrity provider factory (package
// com.google.firebase.appcheck.playintegrity), which no reachable registry serves. Play Integrity
// can't be reached here, so the providers it makes attest nothing.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {

    override fun create(firebaseApp: FirebaseApp): AppCheckProvider = PlayIntegrityAppCheckProvider(firebaseApp)

    /** The Play Integrity provider of one FirebaseApp. */
    class PlayIntegrityAppCheckProvider(val firebaseApp: FirebaseApp) : AppCheckProvider

    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
