package dev.melvivel.runtime.trace.otlp

/** Builds a string-valued attribute. */
public fun kv(key: String, value: String): OtlpKeyValue = OtlpKeyValue(key, OtlpAnyValues.str(value))

/** Builds a boolean-valued attribute. */
public fun kv(key: String, value: Boolean): OtlpKeyValue = OtlpKeyValue(key, OtlpAnyValues.bool(value))

/** Builds an integer-valued attribute. */
public fun kv(key: String, value: Long): OtlpKeyValue = OtlpKeyValue(key, OtlpAnyValues.int_(value))
