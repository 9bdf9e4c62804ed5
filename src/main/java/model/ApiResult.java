/*
 * Holds one server response: its numeric code, message and typed data. ApiRequest builds it with
 * the three-argument constructor after it has checked the code.
 */
package model;

/**
 * The server's envelope: {"code":200,"message":"...","data":...}. A Java class, so Kotlin callers
 * may read {@code result.data} as well as call {@code result.getData()}.
 */
public class ApiResult<T> {

    /** The code of a request the server carried out. */
    public static final int CODE_OK = 200;

    private int code;
    private String message;
    private T data;

    public ApiResult() {
    }

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Success means exactly code 200; any other value is a failure, including the 0 of an instance
     * made with the empty constructor.
     */
    public boolean isSuccess() {
        return code == CODE_OK;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
