package com.lorrotra.aipersonamanager

import android.content.Context

/** What [AiPersonaManager.initialize] keeps: the application context, the config and the latest callback. */
class PersonaSession(val context: Context, val config: AiPersonaConfig) {
    @Volatile
    var callback: PersonaCallback? = null
}
