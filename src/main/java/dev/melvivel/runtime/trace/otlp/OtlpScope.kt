/*
 * Serializable scope identity as a name and version, both required strings without defaults.
 */
package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

@Serializable
data class OtlpScope(
    val name: String,
    val version: String
)
