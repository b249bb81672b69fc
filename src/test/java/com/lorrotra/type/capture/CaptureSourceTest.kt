package com.lorrotra.type.capture

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun writeSource(value: String) {
        context.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE)
            .edit().putString(CaptureSource.KEY, value).commit()
    }

    @Test
    fun readsTheSourceThatThePrefsFileHolds() {
        assertEquals(CaptureSource.ACCESSIBILITY, CaptureSource.fromFile(context))
        writeSource("Assistant")
        assertEquals(CaptureSource.ASSISTANT, CaptureSource.fromFile(context))
        writeSource("something else")
        assertEquals(CaptureSource.DEFAULT, CaptureSource.fromFile(context))
    }
}
