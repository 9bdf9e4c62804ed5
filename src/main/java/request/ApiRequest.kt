/*
 * Builds and runs one POST request against the API and turns the reply into the callback's result
 * type. The setters only fill path, form, jsonBody or body. execute builds the OkHttp request from
 * them and enqueues it on the shared client. The reply is parsed on OkHttp's thread, and the
 * chosen outcome goes to deliver, which runs it on the main thread. The result type is read by
 * reflection from the callback's class, so only a callback subclass with a concrete type argument
 * gets a typed result; otherwise ApiResult is assumed.
 */
package request

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.net.ApiCallback
import app.util.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.SocketTimeoutException
import model.ApiResult
import network.HttpConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * One call to the app's JSON API: `ApiRequest(owner).url(path).params(map).execute(callback)`.
 *
 * - The path is relative to `app.shared.AppConfig.baseUrl`; an absolute http(s) URL is used as is.
 * - [params] posts the map as a form (a list value as repeated keys), [json] posts it as JSON,
 *   a raw [body] (e.g. multipart) is posted as it is; a request object ([api]) names its path and
 *   its fields are posted as a form.
 * - The session token goes in the `Authorization` header.
 * - The callback hears, on the main thread: onStart, then onSuccess with the parsed
 *   [ApiResult] when the envelope's code is 200, else onError with the server's message, then
 *   onFinish. Nothing is delivered once the owner (an activity or fragment) is destroyed.
 *
 * The setters have the several names the screens use (url/api/path/setUrl/setPath, ...).
 */
class ApiRequest @JvmOverloads constructor(private val owner: Any? = null) : RequestBuilder {

    /**
     * Only one body source is sent per request: body wins over jsonBody, which wins over form.
     * Setting one does not clear the others.
     */
    private var path: String = ""
    private var form: Map<*, *>? = null
    private var jsonBody: Map<*, *>? = null

    /** A raw body (e.g. multipart), sent as it is. */
    override var body: RequestBody? = null

    /** The same raw body as [body]. */
    var requestBody: RequestBody?
        get() = body
        set(value) {
            body = value
        }

    // the path

    fun url(path: String): ApiRequest = apply { this.path = path }

    fun api(path: String): ApiRequest = url(path)

    fun path(path: String): ApiRequest = url(path)

    fun setUrl(path: String): ApiRequest = url(path)

    fun setPath(path: String): ApiRequest = url(path)

    // a request object: its path and, as parameters, its fields

    fun api(api: IRequestApi): ApiRequest {
        // Gson turns the request object into a JSON tree, and its fields become form values
        // through toMap. A tree that is not an object leaves no form.
        path = api.getApi()
        val fields = gson.toJsonTree(api)
        form = if (fields.isJsonObject) fields.asJsonObject.toMap() else null
        return this
    }

    fun send(api: IRequestApi): ApiRequest = api(api)

    fun post(api: IRequestApi): ApiRequest = api(api)

    // the parameters

    /** Sent as a form. */
    override fun params(map: Map<*, *>?): ApiRequest = apply { form = map }

    fun setParams(map: Map<*, *>?): ApiRequest = params(map)

    /** Sent as a JSON object. */
    fun json(map: Map<*, *>?): ApiRequest = apply { jsonBody = map }

    fun body(map: Map<*, *>?): ApiRequest = json(map)

    fun setBody(map: Map<*, *>?): ApiRequest = json(map)

    // the call

    override fun <T> execute(callback: ApiCallback<T>) {
        // If the owner is already destroyed, nothing is sent and the callback hears nothing, not
        // even onStart.
        if (isDestroyed()) return
        val call: Call
        try {
            // An unparsable URL makes the request builder throw IllegalArgumentException. That
            // case ends with onError alone, with no onStart or onFinish.
            call = HttpConfig.getInstance().client.newCall(buildRequest())
        } catch (e: IllegalArgumentException) {
            callback.onError(ApiException("请求地址无效：$path", 0, e))
            return
        }
        callback.onStart(call)
        // Read on the calling thread before enqueueing; the type decides in parse whether the
        // reply is wrapped in ApiResult.
        val resultType = resultType(callback)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Timeouts get their own message; every other I/O failure is reported as a
                // connection failure, and both carry code 0.
                val cause = if (e is SocketTimeoutException) {
                    ApiException("服务器请求超时，请稍后再试", 0, e)
                } else {
                    ApiException("网络连接失败，请检查网络", 0, e)
                }
                deliver(call, callback) { callback.onError(cause) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a closure is chosen here, so the callback runs later on the main thread. An
                // ApiException passes through as it is, and I/O errors while reading become
                // connection failures. Any other runtime error, such as Gson's JsonSyntaxException
                // or a non-numeric code, becomes a parse failure carrying the HTTP status.
                val outcome: () -> Unit = try {
                    val result: T = parse(response, resultType)
                    ({ callback.onSuccess(result) })
                } catch (e: ApiException) {
                    ({ callback.onError(e) })
                } catch (e: IOException) {
                    val cause = ApiException("网络连接失败，请检查网络", 0, e)
                    ({ callback.onError(cause) })
                } catch (e: RuntimeException) {
                    val cause = ApiException("数据解析失败", response.code, e)
                    ({ callback.onError(cause) })
                } finally {
                    // The response is closed whatever the outcome, after its body has been read.
                    response.close()
                }
                deliver(call, callback, outcome)
            }
        })
    }

    fun <T> request(callback: ApiCallback<T>) = execute(callback)

    fun <T> enqueue(callback: ApiCallback<T>) = execute(callback)

    fun <T> call(callback: ApiCallback<T>) = execute(callback)

    // internals

    private fun buildRequest(): Request {
        // The token is sent as it is, with no scheme prefix; no header is added when it is null or
        // empty.
        val builder = Request.Builder().url(fullUrl())
        val token = AppConfig.getAuthorization()
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", token)
        }
        // Every request is a POST; with no params, json or body set, it posts an empty form.
        return builder.post(requestBodyToSend()).build()
    }

    private fun fullUrl(): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return app.shared.AppConfig.baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    private fun requestBodyToSend(): RequestBody {
        body?.let { return it }
        jsonBody?.let { return gson.toJson(it).toRequestBody(JSON) }
        val formBody = FormBody.Builder()
        // Entries with a null key are dropped; other keys are sent as their toString text.
        form?.forEach { (key, value) ->
            if (key != null) addFormValue(formBody, key.toString(), value)
        }
        return formBody.build()
    }

    private fun addFormValue(formBody: FormBody.Builder, key: String, value: Any?) {
        // Null values add nothing. Collections and arrays repeat the key, so ids = [1, 2] posts
        // ids=1 and ids=2. Simple values are sent as text, and anything else is sent as its Gson
        // JSON.
        when (value) {
            null -> Unit
            is Iterable<*> -> value.forEach { addFormValue(formBody, key, it) }
            is Array<*> -> value.forEach { addFormValue(formBody, key, it) }
            is IntArray -> value.forEach { addFormValue(formBody, key, it) }
            is CharSequence, is Number, is Boolean, is Char, is Enum<*> -> formBody.add(key, value.toString())
            else -> formBody.add(key, gson.toJson(value))
        }
    }

    private fun <T> deliver(call: Call, callback: ApiCallback<T>, outcome: () -> Unit) {
        // The outcome and onFinish are both skipped if the owner was destroyed while the call was
        // running; otherwise onFinish always follows the outcome.
        mainHandler.post {
            if (isDestroyed()) return@post
            outcome()
            callback.onFinish(call)
        }
    }

    /**
     * An owner that is not a LifecycleOwner, including null, never counts as destroyed, so its
     * callbacks always run.
     */
    private fun isDestroyed(): Boolean =
        owner is LifecycleOwner && owner.lifecycle.currentState == Lifecycle.State.DESTROYED

    private fun <T> parse(response: Response, type: Type): T {
        // string() reads the whole body. A missing body becomes an empty string, which then fails
        // the object check below.
        val text = response.body?.string().orEmpty()
        val envelope: JsonObject = try {
            // Anything that fails to parse, or is not a JSON object, is an error. It is reported
            // as a parse failure when the HTTP status was 2xx, and otherwise as a server error
            // naming the status.
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: RuntimeException) {
            null
        } ?: throw ApiException(
            if (response.isSuccessful) "数据解析失败" else "服务器错误（HTTP ${response.code}）",
            response.code
        )
        // A missing or non-primitive code falls back to the HTTP status, so an HTTP 200 reply
        // without a code field counts as success.
        val code = envelope.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: response.code
        val message = envelope.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        if (code != ApiResult.CODE_OK) {
            // The server's message is preferred. Without one, the fallback text names the code,
            // for example 401.
            throw ApiException(message ?: "请求失败（$code）", code)
        }
        // When T is not ApiResult or a subclass of it, Gson parses the whole envelope into T. A
        // type variable or wildcard makes rawClass return null and also takes this branch.
        if (rawClass(type)?.let { ApiResult::class.java.isAssignableFrom(it) } != true) {
            @Suppress("UNCHECKED_CAST")
            return gson.fromJson<Any>(envelope, type) as T
        }
        // ApiResult<Foo> gives Foo. A raw ApiResult gives Any, which Gson reads as maps, lists,
        // strings, doubles and booleans.
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        // The result is built directly rather than by Gson, so its code and message are the values
        // already checked above.
        @Suppress("UNCHECKED_CAST")
        return ApiResult(code, message, parseData(envelope.get("data"), dataType)) as T
    }

    private fun parseData(data: JsonElement?, type: Type): Any? {
        // A missing or JSON-null data field gives null data, not an error.
        if (data == null || data.isJsonNull) return null
        // A screen that ignores the data declares it as a String: any JSON then fits.
        if (type == String::class.java && !data.isJsonPrimitive) return data.toString()
        return gson.fromJson<Any>(data, type)
    }

    /**
     * Values become text: numbers and booleans via asString, arrays as lists of text (so they post
     * as repeated keys), and objects as their JSON text. For example, {"page":1,"ids":[3,4]} gives
     * page = "1" and ids = ["3","4"].
     */
    private fun JsonObject.toMap(): Map<String, Any?> = entrySet().associate { (key, value) ->
        key to when {
            value.isJsonNull -> null
            value.isJsonPrimitive -> value.asString
            value.isJsonArray -> value.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
            else -> value.toString()
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val gson = Gson()
        /**
         * Created on the first delivery; it always targets the main looper, whatever thread calls
         * post.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The result type T of a callback, read from its class's generic supertypes. */
        private fun resultType(callback: Any): Type {
            // Walks up from the callback's class through its superclasses. At each level it checks
            // the implemented interfaces for ApiCallback<X>, then the generic superclass for a
            // subtype of ApiCallback. It returns the first argument that is not a type variable.
            // For a superclass it takes the first type argument, so that subtype's first type
            // parameter must be the result type.
            var cls: Class<*>? = callback.javaClass
            while (cls != null && cls != Any::class.java) {
                for (type in cls.genericInterfaces) {
                    if (type is ParameterizedType && type.rawType == ApiCallback::class.java) {
                        val arg = type.actualTypeArguments[0]
                        if (arg !is TypeVariable<*>) return arg
                    }
                }
                val superType = cls.genericSuperclass
                if (superType is ParameterizedType &&
                    ApiCallback::class.java.isAssignableFrom(superType.rawType as Class<*>)
                ) {
                    val arg = superType.actualTypeArguments[0]
                    if (arg !is TypeVariable<*>) return arg
                }
                cls = cls.superclass
            }
            // When no concrete argument is found, for example for a callback made with a type
            // variable, the raw ApiResult is used and its data is parsed as Any.
            return ApiResult::class.java
        }

        /**
         * Only a plain class or a parameterised type has a raw class; arrays, wildcards and type
         * variables give null.
         */
        private fun rawClass(type: Type): Class<*>? = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as? Class<*>
            else -> null
        }
    }
}

/** A call that did not bring a result: the server refused it (its message and code) or it failed. */
class ApiException(message: String, val code: Int, cause: Throwable? = null) : Exception(message, cause)
