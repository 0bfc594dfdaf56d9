package unnamed

import androidx.core.content.edit

/**
 * The signed-in user's id in UserIdStore, under the names AuthServiceImpl uses: the "id" preference
 * that isLoggedIn reads, and the store's userId flow, which follows every write.
 */
fun UserIdStore.setCurrentUserId(id: String) {
    preferences.edit { putString("id", id) }
    userId.value = id
}

fun UserIdStore.getCurrentUserId(): String? = preferences.getString("id", null)
