/*
 * A Gson deserializer that rebuilds a JSON tree into plain values: objects become LinkedTreeMap,
 * arrays become lists, and strings and booleans are kept as they are. JSON null becomes null.
 * Numbers become Long when whole and Double otherwise, so integers do not arrive as doubles.
 */
package com.selvevia.velvivia.utils.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext,
    ): Map<String, Any>? {
        // This expects an object at the root. A JSON null root gives null, and an array or
        // primitive root fails this cast with ClassCastException.
        return convertElement(jsonElement) as Map<String, Any>?
    }

    private fun convertElement(element: JsonElement): Any? {
        return when {
            element.isJsonArray() -> {
                // Each element is converted recursively, so nested arrays and objects get the same
                // number handling.
                element.getAsJsonArray().map { convertElement(it) }
            }
            element.isJsonObject() -> {
                // LinkedTreeMap keeps the keys in the order they appear in the JSON.
                element.getAsJsonObject().entrySet().associateTo(LinkedTreeMap<String, Any?>()) {
                    it.key to convertElement(it.value!!)
                }
            }
            element.isJsonPrimitive() -> {
                val primitive = element.getAsJsonPrimitive()
                when {
                    primitive.isBoolean() -> primitive.getAsBoolean()
                    primitive.isString() -> primitive.getAsString()

                    primitive.isNumber() -> {
                        val num = primitive.getAsNumber()
                        // A whole-valued number becomes Long, anything else Double: 3.0 gives 3L,
                        // 3.5 and -3.5 stay as they are. This stops integers arriving as doubles.
                        return if (num.toDouble() == num.toLong().toDouble()) {
                            num.toLong()
                        } else {
                            num.toDouble()
                        }
                    }

                    else -> null
                }
            }
            else -> null
        }
    }
}
