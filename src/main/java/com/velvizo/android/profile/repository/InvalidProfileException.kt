package com.velvizo.android.profile.repository

/**
 * Exception with no message or cause; only its type tells it apart from other failures.
 */
class InvalidProfileException : Exception()
