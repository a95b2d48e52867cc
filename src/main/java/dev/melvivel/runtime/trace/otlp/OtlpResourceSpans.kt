/*
 * Serializable pairing of one resource with its scope spans; both fields are required when
 * decoding.
 */
package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

@Serializable
data class OtlpResourceSpans(
    val resource: OtlpResource,
    val scopeSpans: List<OtlpScopeSpans>
)
