package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

/**
 * One OTLP span. Ids are hex as [OtlpIds] gives them; [parentSpanId] is null
 * (not written) for a root span; times are decimal strings of Unix nanoseconds.
 */
@Serializable
public data class OtlpSpan(
    public val traceId: String,
    public val spanId: String,
    public val parentSpanId: String? = null,
    public val name: String,
    public val startTimeUnixNano: String,
    public val endTimeUnixNano: String,
    public val attributes: List<OtlpKeyValue> = emptyList(),
)
