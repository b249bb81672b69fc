package com.facebook.react

import android.app.Application
import com.facebook.react.shell.MainReactPackage

/**
 * The packages that React Native's build lists from the app's npm dependencies (normally generated): the core
 * package; the app adds its own after these.
 */
class PackageList(private val application: Application) {
    val packages: ArrayList<ReactPackage>
        get() = arrayListOf(MainReactPackage())
}
