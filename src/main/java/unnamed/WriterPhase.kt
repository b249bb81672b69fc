package unnamed

/** Where the writer panel is: the tool list, a tool's variants, or its results. */
enum class WriterPhase { TOOLS, VARIANTS, RESULTS }
