package unnamed

/** The history DAO under the name that ClipboardHistoryDatabase imports. */
typealias ClipboardHistoryDao = dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDao
