/*
 * Reads and writes MObjectResponse as a JSON object with the keys status, message and data. The
 * single type argument T is the type of data itself, not of a list element. Adapters for each
 * field are resolved from Moshi once per instance. fromJson accepts keys in any order and skips
 * unknown ones, while toJson writes status, message and data in that order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MObjectResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<MObjectResponse<T>>() {
  init {
    // Runs before types[0] is read by the field below, so a wrong argument count gets a clear
    // message.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * T is used directly, so for T = String the data key holds one string.
   */
  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MObjectResponse)"

  override fun fromJson(reader: JsonReader): MObjectResponse<T> {
    var status: Int? = null
    var message: String? = null
    var data: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for status fails here; a missing status key fails after endObject.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only status is mandatory; message and data remain null if their keys never appeared.
    return MObjectResponse<T>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: MObjectResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
