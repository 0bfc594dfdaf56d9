package com.velvizo.android.start

import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * The backend stand-in (stubs/backend) of a test class or the start command, on a free port of 127.0.0.1: started
 * before the app is, which ProvidersBeforeOnCreate points at start.baseUrl. A class calls [start] from its
 * @BeforeClass and [stop] from its @AfterClass (Robolectric loads the class in its sandbox, where this object is the
 * one the test bodies see).
 */
object Backend {
    lateinit var server: BackendServer

    /** The stand-in's data as the app's calls leave it. */
    val store: Store get() = server.store

    fun start() {
        server = BackendServer().start()
        System.setProperty("start.baseUrl", server.baseUrl + "/")
    }

    fun stop() {
        server.stop()
        System.clearProperty("start.baseUrl")
    }
}
