/*
 * Each test runs against a JDK HttpServer on a free local port. Its handler records the path and
 * Authorization header of every request in seen and answers with whatever reply holds. start()
 * points BACKEND_URL_PROPERTY at the server and saves the token "abc"; stop() clears the property
 * and shuts the server down. Each test sets reply and then calls
 * MLanguageRepository().getLanguageWL().
 */
package com.renrotix.v4.mcore

import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MLanguageRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a repository reads the server's reply: SUCCESS, TOKEN_EXPIRED and a non-200 reply. */
@RunWith(RobolectricTestRunner::class)
class RemoteResultTest {

    /**
     * Port 0 lets the system pick a free port, read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The HTTP status and body to send, set by each test before the call.
     */
    private var reply = 200 to ""
    private var seen = ""

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            seen = exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization")
            val bytes = reply.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpExchange there is no body, so the empty body of the 500
            // reply is sent with no body at all.
            exchange.sendResponseHeaders(reply.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base URL ends in a slash, so the repository's paths are appended under it.
        System.setProperty(MAppApiUrls.BACKEND_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        MDataInjector.getInstance().providePreferences().saveToken("abc")
    }

    @After
    fun stop() {
        System.clearProperty(MAppApiUrls.BACKEND_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun successIsSavedAndSentToTheConfiguredServer() = runBlocking {
        reply = 200 to """{"status":200,"message":"ok","data":{"translations":[{"idlanguage":1,"home":[{"id":1,"name":"Hola"}]}]}}"""
        val result = MLanguageRepository().getLanguageWL()
        assertTrue(result is MDataResult.Success)
        // The request goes to the configured server and carries the saved token as a Bearer
        // header.
        assertEquals("/clientes/partner/services/public/api/get_jsonidioms Bearer abc", seen)
        // A successful reply is also saved: its translations become the stored language.
        assertEquals("Hola", MDataInjector.getInstance().providePreferences().language()?.home?.first()?.name)
    }

    @Test
    fun expiredTokenAndNon200RepliesAreFailures() = runBlocking {
        // The HTTP status is 200, but a status of 401 inside the body still yields a token
        // failure.
        reply = 200 to """{"status":401,"message":"expired"}"""
        val expired = MLanguageRepository().getLanguageWL() as MDataResult.Failure
        assertTrue(expired.e is MTokenRemoteException)

        // A 500 with an empty body becomes a general remote failure.
        reply = 500 to ""
        val broken = MLanguageRepository().getLanguageWL() as MDataResult.Failure
        assertTrue(broken.e is MRemoteException)
    }
}
