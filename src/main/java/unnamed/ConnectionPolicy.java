/*
 * Bundles a connection with settings fixed at construction: a mode derived from an integer code,
 * flags, secure and verbose switches, and a shared default factory.
 */
package unnamed;

public final class ConnectionPolicy {

    public final Connection connection;

    public final ConnectionMode mode;

    public final int flags;
    
    public final int modeCode;
    
    public static final ConnectionFactory DEFAULT_FACTORY;
    
    public final ConnectionFactory factory;
    
    public final boolean secure;
    
    public final boolean verbose;

    static {
        // This one factory is created when the class loads, and every instance stores it.
        DEFAULT_FACTORY = new ConnectionFactory(18); 
    }

    public ConnectionPolicy(Connection connection,
            int modeCode,
            int flags,
            boolean secure,
            boolean verbose) {
        this.connection = connection;
        this.modeCode = modeCode;
        // The code is turned into an index into ModeMapping.TABLE; a table value of 1 gives
        // STANDARD, 2 gives EXTENDED, and any other value gives LIMITED.
        int[] table = ModeMapping.TABLE;
        int idx = LogUtilKt.modeIndex(modeCode);

        ConnectionMode mode;
        switch (table[idx]) {
            case 1: mode = ConnectionMode.STANDARD; break;
            case 2: mode = ConnectionMode.EXTENDED; break;
            default: mode = ConnectionMode.LIMITED;
        }

        this.mode = mode;
        this.flags = flags;
        this.secure = secure;
        this.verbose = verbose;

        var defaultFactory = DEFAULT_FACTORY;
        this.factory = defaultFactory;
    }

    public final Connection getConnection() {
        factory.getClass();
        return connection;
    }
}
