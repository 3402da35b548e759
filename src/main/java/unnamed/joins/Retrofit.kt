// Joins: the names that the decompiled Retrofit interfaces use for Retrofit's own annotations.
package unnamed

typealias GET = retrofit2.http.GET
typealias Header = retrofit2.http.Header
typealias Query = retrofit2.http.Query
typealias Url = retrofit2.http.Url

/**
 * R8's class of converter factories, one kind per factory. Kind 2 is the only one the code
 * creates (the short-code client adds it before Gson): Retrofit's ScalarsConverterFactory, which
 * reads and writes String and primitive bodies.
 */
fun Ye(kind: Int): retrofit2.Converter.Factory = when (kind) {
    2 -> retrofit2.converter.scalars.ScalarsConverterFactory.create()
    else -> throw IllegalArgumentException("no converter factory of kind $kind")
}

/** Retrofit.create under its R8 name (TvDetailsLoader's TMDB client). */
fun <T> retrofit2.Retrofit.b(service: Class<T>): T = create(service)
