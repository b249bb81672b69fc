package unnamed

/** The files DAO under the name that ClipboardFilesDatabase imports. */
typealias ClipboardFilesDao = dev.garroren.florisboard.ime.clipboard.provider.ClipboardFilesDao
