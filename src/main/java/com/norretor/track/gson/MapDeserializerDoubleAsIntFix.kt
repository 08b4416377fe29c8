/*
 * Converts a Gson JSON tree into plain Kotlin values by walking it recursively: arrays become
 * lists, objects become ordered maps, and primitives become Boolean, String, Long or Double.
 * deserialize hands the root to convertElement and casts the result to a map, so the JSON root
 * must be an object or null.
 */
package com.norretor.track.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap

import java.lang.reflect.Type

/**
 * gson默认会将所有数字转成double类型
 * 这里把没有小数部分的数字保留为Long，其余仍为Double
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String,Any>>{
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<String, Any>? {
        // A JSON null root yields null; an array or primitive root is not a Map, so this cast
        // throws.
        return convertElement(jsonElement) as Map<String, Any>?
    }

    private fun convertElement(element: JsonElement): Any? {
        return when {
            element.isJsonArray -> {
                element.asJsonArray.map { convertElement(it) }
            }
            element.isJsonObject -> {
                // LinkedTreeMap keeps insertion order, so keys come out in the same order as in
                // the JSON text.
                LinkedTreeMap<String, Any?>().apply {
                    element.asJsonObject.entrySet().forEach { (key, value) ->
                        put(key, convertElement(value))
                    }
                }
            }
            element.isJsonPrimitive -> {
                val primitive = element.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isString -> primitive.asString
                    primitive.isNumber -> {
                        val number = primitive.asNumber
                        // A number with no fractional part survives the round trip through Long:
                        // 3.0 gives 3L, while 2.5 truncates to 2 and fails the comparison, so it
                        // stays 2.5.
                        if (number.toDouble() == number.toLong().toDouble()) {
                            number.toLong()
                        } else {
                            number.toDouble()
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
