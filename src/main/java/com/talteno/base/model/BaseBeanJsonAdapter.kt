/*
 * Reads and writes a BaseBean as a JSON object with the keys data, code and msg, passing each
 * value to its own Moshi adapter. fromJson gathers the fields, then builds the bean directly when
 * msg was present. When msg is absent, it uses BaseBean's reflective defaults constructor, which
 * is looked up once and cached. toJson always writes all three keys.
 */
package com.talteno.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseBeanJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseBean<T>>() {
  init {
    // BaseBean has one type parameter, so exactly one type argument is needed, and types[0]
    // becomes the data adapter's type.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

      /**
       * The order here fixes what selectName returns: 0 for data, 1 for code, 2 for msg, and -1
       * for an unknown key.
       */
      private val options: JsonReader.Options =
          JsonReader.Options.of("data", "code", "msg")

  private val nullableTNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(),
          "data")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  @Volatile
  private var constructorRef: Constructor<BaseBean<T>>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BaseBean").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseBean<T> {
          var data: T? = null
  var code: Int? = null
  var msg: String? = null
  // Starts with every bit set, and bit 2 (value 4) stands for msg; a set bit tells the defaults
  // constructor to use the declared default for that parameter.
  var mask0 = -1
  reader.beginObject()
  while (reader.hasNext()) {
    when (reader.selectName(options)) {
    // data has no null check, so a JSON null or a missing key leaves it null.
    0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
    1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
    2 -> {
      msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
      // Clears only bit 2, taking -1 to 0xfffffffb, which marks msg as supplied.
      mask0 = mask0 and 0xfffffffb.toInt()
    }
    -1 -> {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()
    }
    }
  }
  reader.endObject()
  // This matches only when msg was read; msg is then non-null, so the cast holds, and a missing
  // code still throws.
  if (mask0 == 0xfffffffb.toInt()) {
    @Suppress("UNCHECKED_CAST") return BaseBean<T>(
      data = data,
      code = code ?: throw Util.missingProperty("code", "code", reader),
      msg = msg as String
    )
  } else {
    // msg was absent, so the Kotlin defaults constructor (data, code, msg, mask, marker) lets
    // BaseBean fill msg with its default.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: (BaseBean::class.java.getDeclaredConstructor(
      Object::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseBean<T>>).also { constructorRef = it }
    return localConstructor.newInstance(
      data,
      code ?: throw Util.missingProperty("code", "code", reader),
      msg,
      mask0,
      null
    )
  }
  }

  override fun toJson(writer: JsonWriter, value_: BaseBean<T>?) {
          // Nullable values need the adapter wrapped with nullSafe().
          if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("data")
  nullableTNullableAnyAdapter.toJson(writer, value_.data)
  writer.name("code")
  intAdapter.toJson(writer, value_.code)
  writer.name("msg")
  stringAdapter.toJson(writer, value_.msg)
  writer.endObject()
  }
      }
