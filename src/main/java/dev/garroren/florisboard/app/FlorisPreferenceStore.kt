package dev.garroren.florisboard.app

import dev.garroren.jetpref.datastore.JetPrefDataStore
import unnamed.PreferenceModelLoader

/** The keyboard's preference store; `val prefs by florisPreferenceStore` gives the model. */
@Suppress("UNCHECKED_CAST")
val florisPreferenceStore: JetPrefDataStore<FlorisPreferenceModel>
    get() = PreferenceModelLoader.preferenceModel as JetPrefDataStore<FlorisPreferenceModel>
