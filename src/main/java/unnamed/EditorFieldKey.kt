package unnamed

/** Identifies one text field: the app it is in and its view id. */
data class EditorFieldKey(val packageName: String, val fieldId: Int)
