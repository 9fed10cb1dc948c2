/*
 * Sends JSON requests to the backend, trying each candidate base URL in order until one yields a
 * non-empty JSON body. post and get loop over candidates() and hand each full URL to request.
 * request catches every exception and returns null for failures or blank bodies, so a null moves
 * the loop to the next base. On the first usable reply the loop records in ApiHealth whether the
 * fallback base served it. The wrappers below only build paths and bodies, and sync reads stored
 * progress from Prefs and reports whether the server answered ok true.
 */
package com.selrelix.wordmaster.data

import android.content.Context
import com.selrelix.wordmaster.BuildConfig
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Minimal HTTP client to the backend. Uses only JDK HttpURLConnection.
 * Tries primary URL first, falls back to IP on failure.
 */
object ApiClient {
    private const val PRIMARY = "https://api.backend.example/api/v1"
    private const val FALLBACK = "https://203.0.113.10:8899/api/v1"

    /**
     * A non-blank wordmaster.api system property replaces both built-in bases, so only that URL is
     * tried; otherwise PRIMARY is tried before FALLBACK.
     */
    private fun candidates(): List<String> =
        System.getProperty("wordmaster.api")?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: listOf(PRIMARY, FALLBACK)

    /** POST JSON; returns the parsed JSON response body (also for error responses), or null. */
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject? {
        for (base in candidates()) {
            val r = request("$base$path", "POST", body.toString(), token)
            if (r != null) {
                // With the override property set, base never equals FALLBACK, so the flag is reset
                // to false.
                ApiHealth.primaryDown = (base == FALLBACK)
                return r
            }
        }
        return null
    }

    fun get(path: String, token: String? = null): JSONObject? {
        for (base in candidates()) {
            val r = request("$base$path", "GET", null, token)
            if (r != null) {
                ApiHealth.primaryDown = (base == FALLBACK)
                return r
            }
        }
        return null
    }

    private fun request(url: String, method: String, body: String?, token: String?): JSONObject? {
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 8000
                readTimeout = 12000
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                setRequestProperty("Accept", "application/json")
                // The Authorization header is sent only for a non-blank token; login, register and
                // the version check send none.
                if (!token.isNullOrBlank()) {
                    setRequestProperty("Authorization", "Bearer $token")
                }
                if (body != null) {
                    // Only requests with a body open the output stream, so a GET writes nothing.
                    doOutput = true
                }
            }
            if (body != null) {
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = conn.responseCode
            // Error statuses still read errorStream, so a 4xx reply with a JSON body counts as
            // usable and stops the fallback loop.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            // An empty or missing body becomes null, which sends the caller on to the next base.
            if (text.isBlank()) return null
            // A body that is not a JSON object throws here and is turned into null by the catch
            // below.
            JSONObject(text)
        } catch (e: Exception) {
            null
        } finally {
            // Runs on every path, including the early return for a blank body.
            conn?.disconnect()
        }
    }

    // ── Convenience wrappers ──
    fun register(email: String, password: String, nickname: String): JSONObject? =
        post("/register", JSONObject().apply {
            put("email", email); put("password", password); put("nickname", nickname)
        })

    fun login(email: String, password: String): JSONObject? =
        post("/login", JSONObject().apply {
            put("email", email); put("password", password)
        })

    fun me(token: String): JSONObject? = get("/me", token)

    /** Returns true once the server has taken the progress. */
    fun sync(context: Context): Boolean {
        // Without a stored token no request is made and the result is false.
        val token = Prefs.getToken(context) ?: return false
        val body = JSONObject().apply {
            put("xp", Prefs.getXp(context))
            put("level", Prefs.getLevel(context))
            put("streak", Prefs.getStreak(context))
            put("study_count", Prefs.getSessionCount(context))
            put("client_version", BuildConfig.VERSION_NAME)
        }
        // False when every base failed, or when ok is missing or not true in the reply.
        return post("/sync", body, token)?.optBoolean("ok") == true
    }

    fun latestVersion(): JSONObject? = get("/version?platform=android")
}
