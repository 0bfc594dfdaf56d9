/*
 * Puts AuthFragment into the activity's content view, so the debug panel's authentication screen
 * fills the whole window.
 */
package com.velvizo.android.debugpanel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvizo.android.debugpanel.auth.AuthFragment

/** The debug panel's authentication screen (DebugFragment's auth button): hosts AuthFragment. */
class AuthDebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start, because after recreation the fragment manager restores
        // AuthFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AuthFragment()).commit()
        }
    }
}
