package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.Serializable

/**
 * One OTLP attribute (OTLP `KeyValue`).
 */
@Serializable
public data class OtlpKeyValue(
    val key: String,
    val value: OtlpAnyValue,
)
