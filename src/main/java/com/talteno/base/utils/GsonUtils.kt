package com.talteno.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * utils for GSON to parse JSON or deserialize JsonElement to class object.
 */
object GsonUtils {
    /**
     * Null fields are written as JSON null instead of being dropped, and parsing is lenient.
     */
    private val gson = GsonBuilder().serializeNulls().setLenient().create()
    private val prettyGson = GsonBuilder().serializeNulls().setPrettyPrinting().setLenient().create()

    /**
     * Parse json string to object.
     */
    inline fun <reified T> fromJsonAuto(json: String): T {
        // The anonymous subclass captures the reified T, so generic types such as List<Foo>
        // survive erasure.
        val typeToken = object : TypeToken<T>() {}
        val type = typeToken.type //获取泛型类型
        return getGson().fromJson<T>(json, type) //将json字符串转化为指定类型的对象
    }

    /**
     * Parse json string to object.
     */
    fun <T> fromJson(json: String, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    /**
     * Returns the Gson.
     */
    fun getGson(): Gson {
        return gson
    }

    //toJson
    fun toJson(src: Any): String {
        val s = gson.toJson(src)
        return s
    }

    /**
     * Returns a json string for the given object of the given type.
     */
    fun toJsonTyped(src: Any, typeOfSrc: Type): String {
        // Pass typeOfSrc for generic objects, because the runtime class loses type arguments.
        val json = gson.toJson(src, typeOfSrc)
        return json
    }

    /**
     * 只序列化带有@Expose注解的字段
     */
    fun toExposedJson(src: Any): String {
        // A fresh Gson is built on every call, without serializeNulls, so null fields are omitted
        // here. Fields lacking @Expose are skipped.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return gson.toJson(src)
    }

    /**
     * 序列化格式漂亮的json
     */
    fun toPrettyJson(src: Any): String {
        val s = prettyGson.toJson(src)
        return s
    }


}
