// Stand-in for the remote-config service's client, which no registry serves: fetches the
// config object (a JSON object of strings) over HTTP from the backend stand-in.
package lib.cloud.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CloudObject {

    /**
     * Where the service answers; runs and tests point it at the backend stand-in.
     */
    public static String serverUrl = "http://127.0.0.1:8082/express/config";

    private final Map<String, String> values;

    private CloudObject(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public static void fetch(final FetchCallback<CloudObject> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                CloudObject data = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                    Map<String, String> values = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"),
                            new TypeToken<Map<String, String>>() {}.getType());
                    data = new CloudObject(values);
                } catch (Exception e) {
                    // no answer: the callback gets null
                }
                final CloudObject result = data;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result, new CloudResponse());
                    }
                });
            }
        }).start();
    }
}
