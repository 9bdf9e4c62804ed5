/*
 * Bridges one request's callbacks to an optional screen listener through a chain of overridable
 * steps that ends in the listener calls. It keeps per-request state: the Call saved at start and
 * the Exception saved on failure, so the failure steps that take only a Call can still report the
 * error. An instance therefore serves one request at a time, and reusing it overwrites both
 * fields.
 */
package callback;

import app.net.ApiCallback;
import okhttp3.Call;

/**
 * The callback a screen hands to {@code ApiRequest}. It passes every step on to the listener it
 * was built with (the activity or fragment, when that is an {@link ApiCallback}), so the loading
 * dialog and the error toast come without code in the screen; a screen overrides the steps it
 * handles itself.
 *
 * <p>The app overrides the steps under several names. Each name calls the next one, so overriding
 * any of them (with or without the super call) takes effect:
 * <ul>
 *   <li>start: {@code onStart}</li>
 *   <li>success: {@code onSuccess} &rarr; {@code onSucceed} &rarr; listener</li>
 *   <li>failure: {@code onError(Exception)} &rarr; {@code onFail} &rarr; {@code onError(Call)}
 *       &rarr; {@code onFailure} &rarr; listener</li>
 *   <li>end: {@code onFinish} &rarr; {@code onEnd} &rarr; {@code onAfter} &rarr; {@code onComplete}
 *       &rarr; listener</li>
 * </ul>
 * Written in Java so that overrides may take {@code Call} or {@code Call?} and {@code T} or
 * {@code T?}, as the screens do.
 */
public class HttpCallback<T> implements ApiCallback<T> {

    /**
     * Null when the owner is not an ApiCallback; every step then ends without effect.
     */
    private final ApiCallback<Object> listener;
    /**
     * Saved by onStart so onFail can pass it on to onError(Call). It is null if onStart never ran.
     */
    private Call call;
    /**
     * Set by onFail before the Call-based failure steps run, so overrides of those steps can read
     * it through getError.
     */
    private Exception error;

    /**
     * @param owner the screen that runs the call; it hears start, success, error and finish when
     *              it is an {@link ApiCallback}, and anything else (or null) hears nothing.
     */
    @SuppressWarnings("unchecked")
    public HttpCallback(Object owner) {
        // The cast erases T, so the owner receives this callback's results whatever type it
        // declared.
        listener = owner instanceof ApiCallback ? (ApiCallback<Object>) owner : null;
    }

    /** The exception of the failed call, or null. */
    public Exception getError() {
        return error;
    }

    // start

    @Override
    public void onStart(Call call) {
        // Stored before forwarding, so a later failure has the call at hand.
        this.call = call;
        if (listener != null) {
            listener.onStart(call);
        }
    }

    // success

    @Override
    public void onSuccess(T result) {
        // Overriding onSuccess without calling super stops the chain, so the listener gets no
        // result.
        onSucceed(result);
    }

    public void onSucceed(T result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    // failure

    @Override
    public void onError(Exception cause) {
        onFail(cause);
    }

    public void onFail(Exception e) {
        // Must come before onError(call), because onFailure forwards only when error is set.
        error = e;
        onError(call);
    }

    public void onError(Call call) {
        onFailure(call);
    }

    public void onFailure(Call call) {
        // error is null unless onFail ran; in that case nothing is forwarded.
        if (listener != null && error != null) {
            listener.onError(error);
        }
    }

    // end

    @Override
    public void onFinish(Call call) {
        onEnd(call);
    }

    public void onEnd(Call call) {
        onAfter(call);
    }

    public void onAfter(Call call) {
        onComplete(call);
    }

    public void onComplete(Call call) {
        // A null call stops the finish from reaching the listener, so the listener's onFinish
        // never receives null.
        if (listener != null && call != null) {
            listener.onFinish(call);
        }
    }
}
