package app.base.core.debug.servers

import android.os.Bundle
import com.velvizo.android.debugpanel.servers.ServerType

/** The server selection screen's argument: which server (API or web) is chosen. */
data class ServerSelectionArgs(val type: ServerType) {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServerSelectionArgs {
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as ServerType?) { "Argument \"type\" is missing" }
            return ServerSelectionArgs(type)
        }
    }
}
