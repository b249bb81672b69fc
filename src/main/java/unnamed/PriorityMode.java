/*
 * Four priority modes; DISABLED comes first, so its ordinal is zero.
 */
package unnamed;

public enum PriorityMode {
    DISABLED,
    HINT_PRIORITY,
    ACCENT_PRIORITY,
    SMART_PRIORITY;
}
