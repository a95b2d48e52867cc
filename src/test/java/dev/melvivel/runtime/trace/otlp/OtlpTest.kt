/*
 * Checks that OtlpIds gives stable hex ids and that the OTLP data classes encode to and decode
 * from JSON in OTLP form. Each test calls the production code with the default Json instance, so
 * its default settings decide which fields get written.
 */
package dev.melvivel.runtime.trace.otlp

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class OtlpTest {

    @Test
    fun traceIdIsStable32HexPerModel() {
        val id = OtlpIds.traceId("m")
        assertTrue(Regex("[0-9a-f]{32}").matches(id))
        assertEquals(id, OtlpIds.traceId("m"))
        assertNotEquals(id, OtlpIds.traceId("n"))
    }

    @Test
    fun spanIdIsStableAndDiffersInEachPartOfTheTriple() {
        val id = OtlpIds.spanId("m", "v", 1)
        assertTrue(Regex("[0-9a-f]{16}").matches(id))
        assertEquals(id, OtlpIds.spanId("m", "v", 1))
        for (other in listOf(OtlpIds.spanId("n", "v", 1), OtlpIds.spanId("m", "w", 1), OtlpIds.spanId("m", "v", 2)))
            assertNotEquals(id, other)
    }

    @Test
    fun seedSpanIdIsFnv1a64PaddedHex() {
        // Fixed expected strings pin the one-argument spanId to exact values; the leading zero in
        // the second shows the hex is padded to 16 digits.
        assertEquals("af63dc4c8601ec8c", OtlpIds.spanId("a"))
        assertEquals("089c4307b54596b7", OtlpIds.spanId("aa"))
    }

    @Test
    fun kvCarriesTheOtlpType() {
        // 12345678901 is above the 32-bit range, and the expected JSON has it as a quoted decimal
        // string under intValue.
        assertEquals(
            """[{"key":"s","value":{"stringValue":"x"}},{"key":"b","value":{"boolValue":true}},""" +
                """{"key":"i","value":{"intValue":"12345678901"}}]""",
            Json.encodeToString(listOf(kv("s", "x"), kv("b", true), kv("i", 12345678901L))),
        )
    }

    @Test
    fun resourceSpansRoundTripAsOtlpJson() {
        val trace = OtlpIds.traceId("m")
        val root = OtlpSpan(trace, OtlpIds.spanId("m", "a", 0), name = "a", startTimeUnixNano = "1", endTimeUnixNano = "4")
        val child = OtlpSpan(trace, OtlpIds.spanId("m", "b", 1), root.spanId, "b", "2", "3", listOf(kv("n", 1L)))
        // Root has a null parent and no attributes, so both are missing from the expected JSON
        // because default Json leaves out default values.
        assertEquals(
            """{"traceId":"$trace","spanId":"${root.spanId}","name":"a","startTimeUnixNano":"1","endTimeUnixNano":"4"}""",
            Json.encodeToString(root),
        )
        val spans = OtlpResourceSpans(
            OtlpResource(listOf(kv("service.name", "svc"))),
            listOf(OtlpScopeSpans(OtlpScope("s", "1"), listOf(root, child))),
        )
        // The decoded value is compared with data-class equality, so every nested span, scope and
        // attribute must come back unchanged.
        assertEquals(spans, Json.decodeFromString<OtlpResourceSpans>(Json.encodeToString(spans)))
    }

    @Test
    fun absentAttributesDecodeEmptyAndMissingRequiredFieldsFail() {
        assertEquals(OtlpResource(), Json.decodeFromString<OtlpResource>("{}"))
        for (json in listOf("""{"name":"s"}""", """{"version":"1"}"""))
            assertFailsWith<SerializationException> { Json.decodeFromString<OtlpScope>(json) }
        // Both fields of OtlpResourceSpans are required, so decoding fails if either is missing,
        // even when the other is present or empty.
        for (json in listOf("""{"resource":{}}""", """{"scopeSpans":[]}"""))
            assertFailsWith<SerializationException> { Json.decodeFromString<OtlpResourceSpans>(json) }
    }
}
