package unnamed

/** One writer choice: a tone, style or language [id] with the [label] its chip shows. */
data class Item(val id: String, val label: String)
