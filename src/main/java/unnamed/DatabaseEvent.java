/*
 * Names the five database lifecycle callbacks, in order from configure to open.
 */
package unnamed;

public enum DatabaseEvent {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN;

    DatabaseEvent() {
    }
}
