package unnamed

import dev.garroren.jetpref.datastore.model.PreferenceType

/** Identifies a stored value by its type and key string, as one `type;name;value` line. */
data class PreferenceKey(val type: PreferenceType, val name: String)
