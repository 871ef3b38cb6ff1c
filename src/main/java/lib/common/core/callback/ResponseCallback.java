/*
 * Subclasses must handle the answer; errors are only logged at warning level unless onError is
 * overridden.
 */
package lib.common.core.callback;

import android.util.Log;

import com.android.volley.VolleyError;

/**
 * Receives the parsed answer of one request, or the error that ended it.
 */
public abstract class ResponseCallback<T> {

    public abstract void onResponse(T response);

    public void onError(VolleyError error) {
        Log.w("ResponseCallback", "request failed", error);
    }
}
