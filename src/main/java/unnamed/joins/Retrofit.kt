// Joins: the names that the decompiled Retrofit interfaces use for Retrofit's own annotations.
package unnamed

typealias GET = retrofit2.http.GET
typealias Header = retrofit2.http.Header
typealias Query = retrofit2.http.Query
typealias Url = retrofit2.http.Url
typealias EG = retrofit2.http.GET
typealias rj0 = retrofit2.http.Query
typealias Md0 = retrofit2.http.Path
