/*
 * Records a possible insertion target's package, editability and focus.
 */
package com.lorrotra.type.capture

data class InsertCandidate(
  val packageName: String,
  val isEditable: Boolean,
  val isFocused: Boolean,
)
