/*
 * Builder for one blocking HTTP call on a static OkHttpClient shared by every instance. Callers
 * pick a method with createGet or createPostEncrypt, set the url and the two parameter maps, then
 * call getResultSynBeString. That call waits for the network, so it belongs off the UI thread. An
 * instance starts as a GET with empty maps.
 */
package main.opalyer.network.orgokhttp.webfac;

import java.util.HashMap;
import java.util.Map;

import main.opalyer.root.orglog.OLog;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：GET把参数放在地址上，POST把参数放在表单里，express总在地址上
 */
public class DefaultHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private boolean isPost;
    private String url;
    private Map<String, String> params = new HashMap<String, String>();
    private Map<String, String> express = new HashMap<String, String>();

    public DefaultHttp createGet() {
        isPost = false;
        return this;
    }

    public DefaultHttp createPostEncrypt() {
        isPost = true;
        return this;
    }

    public DefaultHttp url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to it still apply; a null map
     * makes the request return null.
     */
    public DefaultHttp setParam(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public DefaultHttp setExpress(Map<String, String> express) {
        this.express = express;
        return this;
    }

    /**
     * 同步请求，返回body，失败返回null
     */
    public String getResultSynBeString() {
        try {
            // A malformed or null url throws here and ends in the catch below, returning null.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : express.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            Request.Builder request = new Request.Builder();
            if (isPost) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.add(entry.getKey(), entry.getValue());
                }
                request.post(body.build());
            } else {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            // Express pairs were added first, so a GET with express {e=2} and params {a=1} ends
            // with ?e=2&a=1; only 2xx responses yield a body.
            Response response = client.newCall(request.url(urlBuilder.build()).build()).execute();
            try {
                return response.isSuccessful() ? response.body().string() : null;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            OLog.d("DefaultHttp", "request failed: " + url + " " + e);
            return null;
        }
    }
}
