/*
 * An action that opens a database through its owner using the given SQL string, with kind
 * selecting whether the connection is made read-only.
 */
package unnamed;

public final class DatabaseQueryLambda implements Action {

	public final int kind;
	public final SharedHolder2 database;
	public final String sql;


	public DatabaseQueryLambda(SharedHolder2 owner, String sql, int kind) {
		this.kind = kind;
		this.database = owner;
		this.sql = sql;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		switch(kind) {
			// Kind 0 switches the new connection to query-only mode before returning it, so writes
			// on it are rejected. Every other kind returns the connection unchanged.
			case 0:
				FileAccess connection = this.database.openDatabase(this.sql);
				SqlUtil.execute(connection, "PRAGMA query_only = 1");
				return connection;
			default:
				return this.database.openDatabase(this.sql);
		}
	}
}
