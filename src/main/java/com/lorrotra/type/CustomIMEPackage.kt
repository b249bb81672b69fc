/*
 * Registers SharedStorageModule as the package's only native module and adds no view managers;
 * getModule answers null for every name, so the module comes only from the list.
 */
package com.lorrotra.type

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CustomIMEPackage : ReactPackage {
  override fun createNativeModules(
    reactContext: ReactApplicationContext
  ): List<NativeModule> = listOf(
    SharedStorageModule(reactContext)
  )

  override fun createViewManagers(
    reactContext: ReactApplicationContext
  ): List<ViewManager<*, *>> = emptyList()

  override fun getModule(
    name: String,
    reactContext: ReactApplicationContext
  ): NativeModule? = null
}
