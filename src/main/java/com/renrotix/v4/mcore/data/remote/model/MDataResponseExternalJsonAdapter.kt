/*
 * Reads and writes MDataResponseExternal as a JSON object with the keys status, message, data and
 * externaldata. Each value goes through its own adapter, which Moshi resolves once when this
 * adapter is built. The types array supplies T and Z: T becomes the element type of the data list
 * and Z the type of externaldata. fromJson collects fields in any order into locals and then
 * builds the object, while toJson writes all four keys in a fixed order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MDataResponseExternalJsonAdapter<T, Z>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<MDataResponseExternal<T, Z>>() {
  init {
    // Kotlin runs this before the property initializers below because it comes first in
    // declaration order, so a wrong count fails here with a clear message rather than an index
    // error on types[1].
    require(types.size == 2) { "TypeVariable mismatch: Expecting 2 types for generic type variables [T, Z], but received ${types.size}" }
  }

  /**
   * selectName returns a key's position in this list, and the when branches in fromJson match on
   * those positions, so reordering keys means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data",
      "externaldata")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Wraps T in List so that a JSON array of T is decoded; for example, types[0] = String gives
   * List<String>.
   */
  private val dataAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "data")

  private val externaldataAdapter: JsonAdapter<Z> = moshi.adapter(types[1], emptySet(),
      "externaldata")

  override fun toString(): String = "GeneratedJsonAdapter(MDataResponseExternal)"

  override fun fromJson(reader: JsonReader): MDataResponseExternal<T, Z> {
    var status: Int? = null
    var message: String? = null
    var data: List<T>? = null
    var externaldata: Z? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch overwrites its local, so if a key repeats, the last occurrence wins.
      when (reader.selectName(options)) {
        // A status key that reads as null is rejected here; a status key that never appears is
        // caught after the loop instead.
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
    // Only status must have been seen; message, data and externaldata stay null when absent, and
    // the constructor's -1 fallback is never reached from this path.
    return MDataResponseExternal<T, Z>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        data = data,
        externaldata = externaldata
    )
  }

  override fun toJson(writer: JsonWriter, value: MDataResponseExternal<T, Z>?) {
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
