package com.lorrotra.aipersonamanager.model

/** The persona built from the intake answers; keys follow the schema in PersonaPrompts. */
data class UserPersona(
    val name: String? = null,
    val age: Int? = null,
    val demographics: String? = null,
    val interests: List<String> = emptyList(),
    val communicationStyle: String? = null,
    val goals: List<String> = emptyList(),
    val personalityTraits: List<String> = emptyList(),
    val preferredLanguage: String? = null,
)
