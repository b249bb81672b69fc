package dev.garroren.jetpref.datastore.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

/** The preference's current value as Compose state, updated on every change. */
@Composable
fun <V : Any> PreferenceData<V>.collectAsState(): State<V> = flow.collectAsState()
