package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

/**
 * One OTLP attribute value (OTLP `AnyValue`); only the field that is set is written.
 * [intValue] is a decimal string, as OTLP/JSON writes 64-bit integers.
 */
@Serializable
public data class OtlpAnyValue(
    public val stringValue: String? = null,
    public val boolValue: Boolean? = null,
    public val intValue: String? = null,
)
