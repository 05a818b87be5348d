/*
 * Defines a runtime annotation and a Moshi adapter factory; once the factory is added to a Moshi
 * builder, every class carrying the annotation is written with its null properties as JSON null.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 *   使用 Moshi 导出实体类时，空值为是否导出呢？使用@SerializeNulls修饰实体类即可。
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNulls {

    companion object {
        val factory: JsonAdapter.Factory = object : JsonAdapter.Factory {

            override fun create(
                type: Type,
                annotations: MutableSet<out Annotation>,
                moshi: Moshi
            ): JsonAdapter<*>? {
                // Returning null hands the type to the next factory; checking the raw type makes
                // parameterized uses of an annotated class match as well.
                if (!Types.getRawType(type).isAnnotationPresent(SerializeNulls::class.java)) {
                    return null
                }

                return moshi.nextAdapter<Any>(this, type, annotations)
                    .serializeNulls()
            }
        }
    }
}
