package dev.garroren.florisboard.ime.dictionary

/** The Room DAO of the words table; its body is the recovered unnamed.QueryAdapter. */
typealias WordReaderWriter = unnamed.QueryAdapter
