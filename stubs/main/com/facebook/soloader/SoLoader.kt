// Stand-in for SoLoader (com.facebook.soloader): React Native's native libraries are built for Android devices
// and cannot load on this JVM, so init and loadLibrary only record what the app asked for.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    /** Library names asked for, in order. */
    @JvmField val requested = mutableListOf<String>()
    var initialized = false
        private set

    @JvmStatic
    fun init(context: Context, mapping: ExternalSoMapping?) {
        initialized = true
    }

    @JvmStatic
    fun loadLibrary(name: String): Boolean {
        requested += name
        return true
    }
}
