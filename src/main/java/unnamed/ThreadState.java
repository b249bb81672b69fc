/*
 * Five thread states, from holding the CPU to terminated.
 */
package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,

    BLOCKING,

    PARKING,

    DORMANT,

    TERMINATED
}
