package unnamed

import dev.garroren.jetpref.datastore.model.PreferenceType

/**
 * A declared preference as the model's entry table sees it: the key string it is stored under and
 * its stored type.
 */
interface KeyedPreference {
    val key: String
    val type: PreferenceType
}
