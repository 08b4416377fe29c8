package com.selvevia.velvivia.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selvevia.velvivia.utils.config.MapDeserializerDoubleAsIntFix
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bridge's JSON maps keep whole numbers whole and fractions (also negative ones) as they are. */
class UtilsIntFixTest {
    @Test
    fun wholeNumbersBecomeLongsFractionsStay() {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(type, MapDeserializerDoubleAsIntFix()).create()
        val map: Map<String, Any> = gson.fromJson("""{"id":123,"price":-3.5,"n":{"k":[2,0.5]},"s":"x","b":true}""", type)
        assertEquals(123L, map["id"])
        assertEquals(-3.5, map["price"])
        assertEquals(listOf(2L, 0.5), (map["n"] as Map<*, *>)["k"])
        assertEquals("x", map["s"])
        assertEquals(true, map["b"])
    }
}
