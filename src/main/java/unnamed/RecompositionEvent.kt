/*
 * Immutable record of one composable's recomposition count, parameter changes and unstable
 * parameter names.
 */
package unnamed

data class RecompositionEvent(
    val composableName: String,
    val tag: String,
    val recompositionCount: Int,
    val parameterChanges: List<ParameterChange>,
    val unstableParameters: List<String>,
)
