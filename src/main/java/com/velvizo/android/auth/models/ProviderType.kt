/*
 * Three constants in fixed order, so FACEBOOK, GOOGLE and VELVIZO have ordinals 0, 1 and 2.
 */
package com.velvizo.android.auth.models

enum class ProviderType {
    FACEBOOK,
    GOOGLE,
    VELVIZO,
}
