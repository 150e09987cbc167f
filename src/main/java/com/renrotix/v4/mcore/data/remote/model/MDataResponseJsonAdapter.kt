/*
 * Reads and writes MDataResponse as a JSON object with the keys status, message and data, using
 * one adapter per field that Moshi looks up once per instance. The single entry in types is T, the
 * element type of the data list. fromJson gathers keys in any order and skips unknown ones before
 * constructing the response, while toJson writes all three keys in a fixed order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MDataResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<MDataResponse<T>>() {
  init {
    // Runs before the adapter fields are initialized, so a missing type argument fails here rather
    // than at types[0].
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  /**
   * Positions in this list are the numbers matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val dataAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MDataResponse)"

  override fun fromJson(reader: JsonReader): MDataResponse<T> {
    var status: Int? = null
    var message: String? = null
    var data: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status value fails immediately; a status key that is absent fails only after the
        // whole object is read.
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
    // status is the only required field; an absent message or data is passed on as null.
    return MDataResponse<T>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: MDataResponse<T>?) {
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
