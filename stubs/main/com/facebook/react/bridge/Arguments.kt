// Stand-in for React Native's Arguments: the real one makes maps and arrays backed by the native bridge
// (WritableNativeMap), which cannot load on this JVM; these are the plain Java ones React Native ships.
package com.facebook.react.bridge

object Arguments {
    @JvmStatic fun createMap(): WritableMap = JavaOnlyMap()

    @JvmStatic fun createArray(): WritableArray = JavaOnlyArray()
}
