/*
 * Reads and writes MObjectResponseExternal as a JSON object with the keys status, message, data
 * and externaldata. types[0] is T, which is used directly as the type of data, and types[1] is Z
 * for externaldata. Each field has an adapter resolved once per instance. fromJson accepts keys in
 * any order and ignores unknown ones, then builds the object; toJson always emits the four keys in
 * the same order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MObjectResponseExternalJsonAdapter<T, Z>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<MObjectResponseExternal<T, Z>>() {
  init {
    // Placed before the adapter fields so that its check runs first, which turns a short types
    // array into a clear error instead of an index failure.
    require(types.size == 2) { "TypeVariable mismatch: Expecting 2 types for generic type variables [T, Z], but received ${types.size}" }
  }

  /**
   * The when branches in fromJson depend on these positions: 0 is status and 3 is externaldata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data",
      "externaldata")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Unlike the list variant, T is used as is, so data is one JSON value of that type rather than
   * an array.
   */
  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val externaldataAdapter: JsonAdapter<Z?> = moshi.adapter(types[1], emptySet(),
      "externaldata")

  override fun toString(): String = "GeneratedJsonAdapter(MObjectResponseExternal)"

  override fun fromJson(reader: JsonReader): MObjectResponseExternal<T, Z> {
    var status: Int? = null
    var message: String? = null
    var data: T? = null
    var externaldata: Z? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status value is rejected at once; an absent status is reported after the loop.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> data = dataAdapter.fromJson(reader)
        3 -> externaldata = externaldataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Apart from status, a missing field simply stays null, and repeated keys keep their last
    // value.
    return MObjectResponseExternal<T, Z>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        data = data,
        externaldata = externaldata
    )
  }

  override fun toJson(writer: JsonWriter, value: MObjectResponseExternal<T, Z>?) {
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
    writer.name("externaldata")
    externaldataAdapter.toJson(writer, value.externaldata)
    writer.endObject()
  }
}
