package com.lorrotra.type

import android.content.Context
import com.lorrotra.type.capture.ChatSnapshot
import com.lorrotra.type.stub.SuggestBackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuggestClientTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = SuggestBackendStub()

    private fun settings(base: String) = context.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE).edit()
        .putString("api_base_url", base).putString("access_token", "tok").putString("user_id", "u1").commit()

    private val chat = ChatSnapshot.fromJsonString(
        """{"app_package":"com.chat","contact_name":"Ana Lima","messages":[{"role":"me","text":"hi"},{"role":"them","text":"Dinner at 8?"}]}""",
    )

    @After fun stop() = backend.close()

    @Test
    fun overlayCaptureGetsChipsForTheChat() = runBlocking {
        settings(backend.baseUrl)
        val out = SuggestClient.captureAndSuggest(context, "", trigger = "assist", seedSnapshot = chat)
        assertEquals(SuggestUiState.Chips(listOf("Yes, Dinner at 8 works for me", "Not sure about Dinner at 8 yet, Ana"), "Ana Lima", true), out)
        assertEquals("Dinner at 8?", backend.requests.single().second.getJSONArray("messages").getJSONObject(1).getString("text"))
    }

    @Test
    fun emptyChatAndBackendErrorGiveTheirStates() = runBlocking {
        settings(backend.baseUrl)
        assertEquals(SuggestUiState.Empty, SuggestClient.captureAndSuggest(context, "", trigger = "assist", seedSnapshot = null))
        settings(backend.baseUrl + "/broken")
        assertEquals(SuggestUiState.Error, SuggestClient.captureAndSuggest(context, "", trigger = "assist", seedSnapshot = chat))
    }
}
