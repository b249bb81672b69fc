/*
 * Private exception with a fixed message about rememberCoroutineScope leaving the composition.
 */
package unnamed

private class CompositionScopeLeftException : ScopeExitException("rememberCoroutineScope left the composition")
