/*
 * Serializable pair of one scope and its spans.
 */
package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; renaming changes the output.
 */
@Serializable
public data class OtlpScopeSpans(
    public val scope: OtlpScope,
    public val spans: List<OtlpSpan>,
)
