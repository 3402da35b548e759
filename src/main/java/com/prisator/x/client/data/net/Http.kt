package com.prisator.x.client.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.Base64StringConverterFactory

/** Shared HTTP stack. */
object Http {

    /** Browser-like UA sent on requests that carry none. */
    private const val DEFAULT_UA =
        "Mozilla/5.0 (Linux; Android 11; AppCoreX) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"

    /** IPv4 first; falls back to all addresses when the host has no IPv4 address. */
    val ipv4FirstDns: Dns = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            val all = Dns.SYSTEM.lookup(hostname)
            val v4 = all.filterIsInstance<Inet4Address>()
            // Keeps the system's order among IPv4 results; a host with only IPv6 addresses still
            // resolves.
            return v4.ifEmpty { all }
        }
    }

    /**
     * Lenient parsing accepts slightly malformed JSON from servers instead of failing the whole
     * response.
     */
    val gson: Gson = GsonBuilder().setLenient().create()

    private val userAgentInterceptor = Interceptor { chain ->
        val req = chain.request()
        // A blank User-Agent is treated like a missing one and replaced.
        if (req.header("User-Agent").isNullOrBlank()) {
            chain.proceed(req.newBuilder().header("User-Agent", DEFAULT_UA).build())
        } else {
            chain.proceed(req)
        }
    }

    // Lazy: constructed on first use.
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            // IPv4 first, IPv6 fallback.
            .dns(ipv4FirstDns)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            // Adds a browser-like UA when the request has none.
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(HostOverrides)
            .addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
            .build()
    }

    /**
     * Generous timeouts for long-running body reads (playlist / EPG downloads).
     */
    val downloadClient: OkHttpClient by lazy {
        // No DNS override, no UA interceptor and no call timeout here; a slow body only fails once
        // a single read stalls past 120 s.
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(HostOverrides)
            .addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
            .build()
    }

    fun normalizeBaseUrl(raw: String): String {
        var base = raw.trim()
        // Throws IllegalStateException "URL is empty", which PortalErrors maps to a user message.
        check(base.isNotBlank()) { "URL is empty" }
        if (!base.startsWith("http://", ignoreCase = true) &&
            !base.startsWith("https://", ignoreCase = true)
        ) {
            base = "http://$base"
        }
        // Retrofit rejects a base URL whose path doesn't end in "/".
        if (!base.endsWith("/")) base = "$base/"
        return base
    }

    fun retrofit(baseUrl: String): Retrofit {
        val safe = normalizeBaseUrl(baseUrl)
        return Retrofit.Builder()
            .baseUrl(safe)
            .client(client)
            .addConverterFactory(Base64StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private var tmdbRetrofit: Retrofit? = null

    /**
     * TMDB v3 builder, cached after first use; shares [client].
     * Unlike [retrofit], there is no base64 string converter in the chain.
     */
    fun retrofitTmdb(): Retrofit {
        tmdbRetrofit?.let { return it }
        return Retrofit.Builder()
            .baseUrl("https://api.themoviedb.org/3/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .also { tmdbRetrofit = it }
    }
}
