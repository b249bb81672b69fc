/*
 * Four receiver kinds, in ordinal order INSTANCE, CONTEXT, EXTENSION_RECEIVER, VALUE.
 */
package unnamed;

public enum ReceiverKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;
}
