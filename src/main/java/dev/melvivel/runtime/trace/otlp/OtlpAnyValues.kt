package dev.melvivel.runtime.trace.otlp

/**
 * Builds [OtlpAnyValue]s of each OTLP type.
 */
public object OtlpAnyValues {

    /** A string value. */
    public fun str(value: String): OtlpAnyValue = OtlpAnyValue(stringValue = value)

    /** A boolean value. */
    public fun bool(value: Boolean): OtlpAnyValue = OtlpAnyValue(boolValue = value)

    /** A 64-bit integer value. */
    public fun int_(value: Long): OtlpAnyValue = OtlpAnyValue(intValue = value.toString())
}
