package com.lorrotra.aipersonamanager.model

/** One selectable answer for a multiple-choice question. */
data class PersonaOption(val id: String, val label: String, val lede: String = "")
