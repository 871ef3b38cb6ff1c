/*
 * Every public method names a server path, the Gson type for the answer and its form fields as
 * alternating key and value strings, then calls post. post builds the field map, creates the
 * Volley queue on first use and sends a POST to serverUrl plus the path. Calls that need a
 * logged-in user add the "sign" value from UserSession.
 */
package jimmy.com.client.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jimmy.com.client.ClientApp;
import jimmy.com.client.data.AMAddress;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.Bulletin;
import jimmy.com.client.data.Goods;
import jimmy.com.client.data.User;
import jimmy.com.client.data.ZHAddress;
import jimmy.com.client.session.UserSession;
import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;

/**
 * The backend's requests: each posts a form to the server and hands the parsed answer to its
 * callback on the main thread.
 */
public class AppApi {

    /**
     * The server address; uploaded files are under its "upload/" folder.
     */
    public static String serverUrl = "http://203.0.113.10:8082/express/";

    /**
     * Created lazily by post; needs ClientApp.appContext, so the application must already be
     * created.
     */
    private static RequestQueue queue;

    public static void login(String phone, String password, ResponseCallback<ApiResult<User>> callback) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a User
        // inside ApiResult rather than a plain map.
        post("login", new TypeToken<ApiResult<User>>() {}.getType(), callback, "user_phone", phone, "password", password);
    }

    public static void register(String phone, String name, String password, ResponseCallback<ApiResult<String>> callback) {
        post("register", new TypeToken<ApiResult<String>>() {}.getType(), callback,
                "user_phone", phone, "user_name", name, "password", password);
    }

    public static void getAuthCode(String phone, ResponseCallback<ApiResult> callback) {
        // The raw ApiResult class leaves data untyped, so Gson fills it with its default mapping
        // for JSON values.
        post("authCode", ApiResult.class, callback, "user_phone", phone);
    }

    public static void updatePassword(String phone, String authCode, String password, ResponseCallback<ApiResult> callback) {
        post("updatePassword", ApiResult.class, callback, "user_phone", phone, "auth_code", authCode, "password", password);
    }

    public static void getUserInfo(ResponseCallback<ApiResult<User>> callback) {
        post("userInfo", new TypeToken<ApiResult<User>>() {}.getType(), callback, "sign", UserSession.getInstance().getSign());
    }

    public static void getBulletins(int page, int pageSize, ResponseCallback<ApiResult<List<Bulletin>>> callback) {
        // page and pageSize go as decimal strings: page 2 with size 10 sends "2" and "10".
        post("bulletins", new TypeToken<ApiResult<List<Bulletin>>>() {}.getType(), callback,
                "page", String.valueOf(page), "page_size", String.valueOf(pageSize));
    }

    public static void getGoods(int done, ResponseCallback<ApiResult<List<Goods>>> callback) {
        post("goods", new TypeToken<ApiResult<List<Goods>>>() {}.getType(), callback,
                "sign", UserSession.getInstance().getSign(), "done", String.valueOf(done));
    }

    public static void deleteGoods(String goodsId, ResponseCallback<ApiResult<Object>> callback) {
        post("deleteGoods", new TypeToken<ApiResult<Object>>() {}.getType(), callback,
                "sign", UserSession.getInstance().getSign(), "goods_id", goodsId);
    }

    public static void searchGoods(String barCode, ResponseCallback<ApiResult<Goods>> callback) {
        post("searchGoods", new TypeToken<ApiResult<Goods>>() {}.getType(), callback, "bar_code", barCode);
    }

    public static void getTollAddresses(ResponseCallback<ApiResult<List<Address>>> callback) {
        post("zhAddresses", new TypeToken<ApiResult<List<ZHAddress>>>() {}.getType(), callback);
    }

    public static void getShippingAddresses(ResponseCallback<ApiResult<List<Address>>> callback) {
        post("amAddresses", new TypeToken<ApiResult<List<AMAddress>>>() {}.getType(), callback);
    }

    public static void getChargesTable(ResponseCallback<ApiResult<Map<String, String>>> callback) {
        // The answer's data is read as a map of string keys to string values.
        post("chargesTable", new TypeToken<ApiResult<Map<String, String>>>() {}.getType(), callback);
    }

    public static void getDisclaimer(ResponseCallback<ApiResult<Map<String, String>>> callback) {
        post("disclaimer", new TypeToken<ApiResult<Map<String, String>>>() {}.getType(), callback);
    }

    /**
     * keysAndValues must have an even length: with an odd count the last key reads past the end
     * and throws ArrayIndexOutOfBoundsException. A repeated key keeps its last value.
     */
    private static <T> void post(String path, final Type type, final ResponseCallback<T> callback, String... keysAndValues) {
        final Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        if (queue == null) {
            // Uses the application context, so the queue holds no activity.
            queue = Volley.newRequestQueue(ClientApp.appContext);
        }
        queue.add(new StringRequest(Request.Method.POST, serverUrl + path, new Response.Listener<String>() {
            @Override
            public void onResponse(String json) {
                // The type passed by the caller decides what T becomes; Gson's result is used
                // without a check.
                callback.onResponse(new Gson().<T>fromJson(json, type));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and error status codes arrive here as a VolleyError.
                callback.onError(error);
            }
        }) {
            // Volley calls getParams to build the form-encoded body of the POST.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}
