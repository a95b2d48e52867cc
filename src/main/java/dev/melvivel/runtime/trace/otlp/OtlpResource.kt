/*
 * Serializable resource attributes as key/value pairs; decoding without attributes yields an empty
 * list.
 */
package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

@Serializable
data class OtlpResource(
    val attributes: List<OtlpKeyValue> = emptyList()
)
