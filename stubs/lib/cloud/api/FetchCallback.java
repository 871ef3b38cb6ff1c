// Stand-in for the remote-config service's client, which no registry serves.
package lib.cloud.api;

public abstract class FetchCallback<T> {

    /**
     * Called on the main thread with the fetched object, or null on failure.
     */
    public abstract void onResult(T data, CloudResponse rawResponse);
}
