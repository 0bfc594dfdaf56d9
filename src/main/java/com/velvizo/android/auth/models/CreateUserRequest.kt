/*
 * Immutable holder of four strings; as a data class, equality and hashing cover every field.
 */
package com.velvizo.android.auth.models

data class CreateUserRequest(
    val email: String,
    val password: String,
    val name: String,
    val surname: String,
)
