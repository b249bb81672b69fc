/*
 * Holds preference values in a MigrationState and routes all work through an event channel created
 * in init, along with a coroutine that runs EventLoopLambda. Each dispatch method wraps its
 * arguments in an event, sends it with b, and returns the value read from the event's reply
 * through c35.i. handleEvent maps each event kind to readAndMigrate or persistChanges.
 * readAndMigrate parses the stored lines, runs each one through the schema's migrate, and in its
 * finally block applies every declared entry and hands the map to a callback. persistChanges
 * writes the non-null values back in the same semicolon-separated layout that readAndMigrate
 * parses.
 */
package unnamed

/**
 * Reads, migrates and writes the declared preferences. All requests are sent as events through
 * one channel and handled one after another.
 */
class PreferenceMigrator(@JvmField val preferences: PreferenceSchema) {

    @JvmField
    val mutableStateFlow: ha0

    /**
     * Starts with no source, no sink and every declared key set to null; SetValueEvent changes its
     * values map in place.
     */
    @JvmField
    var state: MigrationState

    init {
        val scope = r24.I(k13.B(xv1.a, nz4.c()))
        mutableStateFlow = v15.d(Int.MAX_VALUE, 6, null)
        state = MigrationState(NoSource, NoSink, buildDefaults())
        // The coroutine is started only after state has been assigned, because handleEvent reads
        // migrator.state.
        iu6.R(scope, null, EventLoopLambda(this, null), 3)
    }

    suspend fun loadEntry(file: LambdaGroup): Any? {
        val event = PersistEvent(file)
        mutableStateFlow.b(event)
        return (c35.i(event.reply) as fy6).a
    }

    fun buildDefaults(): LinkedHashMap<PreferenceKey, String?> {
        // One entry per declared key, all null, in declared order because of LinkedHashMap; keys
        // that the file never sets stay null, and persistChanges skips them.
        return LinkedHashMap<PreferenceKey, String?>(preferences.declaredPreferenceEntries.mapValues { null })
    }

    suspend fun dispatchSet(mode: MigrationType, file: LambdaGroup): Any? {
        val event = ReloadEvent(mode, file)
        mutableStateFlow.b(event)
        return (c35.i(event.reply) as fy6).a
    }

    suspend fun applyEntry(entry: PreferenceEntry, encoded: String?) {
        val declared = entry as DeclaredPreferenceEntry
        // A null value passes null to restore; values of type code "s" are unescaped before the
        // entry's format decodes them.
        val decoded = if (encoded != null) {
            if (declared.type.code == "s") {
                declared.format.k0(StringEscapes.unescape(encoded))
            } else {
                declared.format.k0(encoded)
            }
        } else {
            null
        }
        declared.restore(decoded, LambdaGroup(14, entry, this))
    }

    suspend fun dispatchUpdate(source: FileSource, sink: SinkState): Any? {
        val event = VersionEvent(source, sink)
        mutableStateFlow.b(event)
        return (c35.i(event.reply) as fy6).a
    }

    /**
     * Reads the lines `type;name;value` from [file], runs each through the preference migration and
     * keeps the values of declared keys. String values are stored escaped and quoted.
     */
    suspend fun readAndMigrate(
        file: LambdaGroup?,
        previousValues: MutableMap<PreferenceKey, String?>?,
        onMigrated: suspend (MutableMap<PreferenceKey, String?>) -> Any?,
    ) {
        // With no previous map, parsing starts from all-null defaults; a mode-0 ReloadEvent passes
        // state.values, so the parsed lines overwrite the live map.
        val values = previousValues ?: buildDefaults()
        try {
            val text = if (file == null) {
                ""
            } else {
                (iu6.o0(kj1.c, FileReadLambda(file, null, 1)) as String?) ?: ""
            }
            for (line in text.lines()) {
                if (line.isBlank()) {
                    continue
                }
                // Only the first two semicolons split the line, so a value may contain more
                // semicolons; a line with fewer than two semicolons is skipped.
                val typeEnd = line.indexOf(";")
                if (typeEnd < 0) {
                    continue
                }
                val typeCode = line.substring(0, typeEnd)
                var type = PreferenceType(typeCode)
                val nameStart = typeEnd + 1

                val nameEnd = line.indexOf(";", nameStart)
                if (nameEnd < 0) {
                    continue
                }
                var name = line.substring(nameStart, nameEnd)
                val valueStart = nameEnd + 1

                // Everything after the key is the value
                var value: String? = if (valueStart == line.length) "" else line.substring(valueStart)

                // migrate receives the parsed entry marked KEEP_AS_IS; string values are unescaped
                // first, so migration sees the plain text.
                val migration = preferences.migrate(
                    PreferenceEntryMigrate(
                        MigrationAction.KEEP_AS_IS,
                        type,
                        name,
                        if (typeCode == "s") StringEscapes.unescape(value!!) else value,
                    ),
                )
                val action = migration.action
                val migratedValue = migration.value
                // 0 keeps the stored line, 1 drops it, 2 replaces type, name and value
                when (action.ordinal) {
                    // Keep leaves value as the raw text from the line, which is still escaped for
                    // strings.
                    0 -> {}
                    1 -> continue
                    2 -> {
                        type = migration.type
                        name = migration.name
                        // A replaced string is escaped again and quoted so it matches stored
                        // strings; for example, the migrated value a"b becomes "a\"b".
                        value = if (type.code == "s") {
                            "\"" + migratedValue.replace("\\", "\\\\").replace("\r", "\\r")
                                .replace("\n", "\\n").replace("\"", "\\\"") + "\""
                        } else {
                            migratedValue
                        }
                    }
                    else -> throw aj5()
                }

                val migratedKey = PreferenceKey(type, name)
                // Keys the schema does not declare are dropped; if a key appears again later in
                // the file, the later line wins.
                if (values.containsKey(migratedKey)) {
                    values[migratedKey] = value
                }
            }
        } finally {
            // Even if reading or migrating failed, every preference gets its current value.
            for ((key, entry) in preferences.declaredPreferenceEntries) {
                applyEntry(entry, values[key])
            }
            // The callback runs after every entry has been applied and receives the same map
            // instance, which is the live state map for a mode-0 reload.
            onMigrated(values)
        }
    }

    companion object {
        @JvmStatic
        suspend fun handleEvent(migrator: PreferenceMigrator, event: MigrationEvent) {
            val state = migrator.state
            when (event) {
                is VersionEvent -> {
                    val file = when (val source = event.source) {
                        is NoSource -> null
                        is FileSource -> source.file
                    }
                    migrator.readAndMigrate(file, null, VersionMigratedLambda(migrator, event, null, 2))
                }

                is SetValueEvent -> {
                    val values = state.values
                    val key = event.key
                    // Setting an undeclared key throws IllegalArgumentException before the map is
                    // touched.
                    require(values.containsKey(key))
                    values[key] = event.value
                    // The change is written to the file only when the state has a FileSink; with
                    // NoSink it stays in memory.
                    when (val sink = state.sink) {
                        is NoSink -> {}
                        is FileSink -> persistChanges(sink.file, values)
                    }
                }

                is ReloadEvent -> {
                    // Ordinal 0 merges the file into the current values and 1 starts from
                    // defaults; any other ordinal calls z91.b() and returns without reading the
                    // file.
                    val values: MutableMap<PreferenceKey, String?>? = when (event.mode.ordinal) {
                        0 -> state.values
                        1 -> null
                        else -> {
                            z91.b()
                            return
                        }
                    }
                    migrator.readAndMigrate(event.file, values, ReloadMigratedLambda(migrator, state, null, 7))
                }

                is PersistEvent -> persistChanges(event.file, state.values)
            }
        }

        @JvmStatic
        suspend fun persistChanges(file: LambdaGroup, values: Map<PreferenceKey, String?>) {
            val builder = StringBuilder()
            // Each non-null value becomes one line made of key.type, key.name and the value joined
            // by semicolons and ending in a newline, in map order.
            for ((key, value) in values) {
                // Don't save the entry if there is no value for it.
                if (value == null) {
                    continue
                }
                builder.append(key.type)
                builder.append(";")
                builder.append(key.name)
                builder.append(";")
                builder.append(value)
                builder.append('\n')
            }
            val text = builder.toString()
            // The whole text is built first and then handed to FileWriteLambda in a single call.
            iu6.o0(kj1.c, FileWriteLambda(file, text, null, 6))
        }
    }
}
