package com.velvizo.android.debugpanel.servers

import androidx.annotation.Keep

@Keep
enum class ServerType {
    GRAPHQL, WEB
}
