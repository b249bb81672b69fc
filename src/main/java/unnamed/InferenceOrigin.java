/*
 * Declares three constants, with ordinals 0 to 2 in the order FOR_SUBTYPING, FOR_INCORPORATION,
 * FROM_EXPRESSION.
 */
package unnamed;

public enum InferenceOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
