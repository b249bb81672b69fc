/*
 * Enumerates two alternatives, a screenshot-based one and an accessibility walk.
 */
package com.lorrotra.type.capture

enum class EmptyStructureFallback {
  ASSISTANT_SCREENSHOT,
  ACCESSIBILITY_WALK,
}
