package dev.melvivel.runtime.trace.otlp

/**
 * Deterministic OTLP id derivation.
 *
 * Ids are stable across runs for a fixed input (no randomness, no clocks).
 *
 * Hashing is FNV-1a 64-bit, routed through [Long.toULong] hex formatting so a
 * negative-as-signed result still renders as a fixed-width lowercase hex string.
 */
public object OtlpIds {

    /**
     * A 16-byte (32-hex) trace id derived from [modelId]. Two FNV-1a 64-bit
     * lanes each suffixed with a one-digit counter, so the result depends only
     * on [modelId] — no timestamp.
     */
    public fun traceId(modelId: String): String {
        val hi = fnv1a64("$modelId/0").toULong().toString(radix = 16).padStart(16, '0')
        val lo = fnv1a64("$modelId/1").toULong().toString(radix = 16).padStart(16, '0')
        return hi + lo
    }

    /**
     * An 8-byte (16-hex) span id derived from the triple that identifies a
     * span inside a trace: [modelId], [vertexId], and [enterSeqNo].
     */
    public fun spanId(modelId: String, vertexId: String, enterSeqNo: Long): String =
        fnv1a64("$modelId|$vertexId|$enterSeqNo").toULong().toString(radix = 16).padStart(16, '0')

    /**
     * An 8-byte (16-hex) span id derived from a free-form [seed].
     */
    public fun spanId(seed: String): String =
        fnv1a64(seed).toULong().toString(radix = 16).padStart(16, '0')

    /**
     * FNV-1a 64-bit hash of the UTF-8 string. Returns signed [Long] but avoids
     * accidental zero so a hashed id is never the all-zero (invalid) OTLP id.
     */
    internal fun fnv1a64(input: String): Long {
        var hash = -0x340d631b7bdddcdbL // FNV_OFFSET_BASIS as signed Long
        val prime = 0x100000001b3L // FNV_PRIME
        for (b in input.encodeToByteArray()) {
            hash = hash xor (b.toLong() and 0xFF)
            hash *= prime
        }
        return if (hash == 0L) 1L else hash
    }
}
