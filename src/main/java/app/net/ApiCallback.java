/*
 * Only an interface: when and on which thread these run is up to the code that calls them, and an
 * event left unimplemented is silently dropped.
 */
package app.net;

import okhttp3.Call;

/**
 * What a screen hears of its HTTP calls: the start, the parsed result, a failure and the end.
 * Every member has an empty default, so a screen overrides only what it shows (BaseVbActivity
 * shows a loading dialog between start and finish and a toast on error).
 */
public interface ApiCallback<T> {

    default void onStart(Call call) {
    }

    default void onSuccess(T result) {
    }

    default void onError(Exception cause) {
    }

    default void onFinish(Call call) {
    }
}
