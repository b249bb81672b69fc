// Stand-in for SoLoader's ExternalSoMapping interface (see SoLoader.kt in this folder).
package com.facebook.soloader

interface ExternalSoMapping {
    fun mapLibName(libraryName: String): String

    fun invokeJniOnload(libraryName: String)
}
