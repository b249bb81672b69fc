package com.lorrotra.type.capture

import android.app.Service
import android.content.Intent
import android.os.IBinder

// Bound-service entry point for chat capture; hands out its binder.
class ChatCaptureGatewayService : Service() {
  private val binder = ChatCaptureBinder(this)

  companion object { private const val TAG = "ChatCaptureGateway" }

  /**
   * Every bind returns the same binder instance, created once per service object.
   */
  override fun onBind(intent: Intent?): IBinder = binder
}
