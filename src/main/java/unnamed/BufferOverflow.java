/*
 * Lists three overflow policies, SUSPEND, DROP_OLDEST and DROP_LATEST, as plain constants with no
 * behavior of their own.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    BufferOverflow() {}
}
