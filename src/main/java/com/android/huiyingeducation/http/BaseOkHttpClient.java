package com.android.huiyingeducation.http;

import android.app.Activity;

import com.android.huiyingeducation.base.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * One backend request: url, params and verb. GET (the default) sends the params in the query
 * string, POST as a form body; null values go as "". The stored login token goes in the header
 * "token".
 */
public class BaseOkHttpClient {
    private final String url;
    private final Map<String, Object> params;
    private final boolean post;

    private BaseOkHttpClient(Builder builder) {
        url = builder.url;
        params = builder.params;
        post = builder.post;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Activity activity, BaseCallBack callBack) {
        OkHttpManager.getInstance().request(activity, this, callBack);
    }

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        String token = MyApplication.mPreferenceProvider.getToken();
        if (token != null && !token.isEmpty()) builder.header("token", token);
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), value(e.getValue()));
            return builder.url(url).post(form.build()).build();
        }
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) query.addQueryParameter(e.getKey(), value(e.getValue()));
        return builder.url(query.build()).get().build();
    }

    private static String value(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @Override
    public String toString() {
        return (post ? "POST " : "GET ") + url + " " + params;
    }

    public static class Builder {
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean post;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder get() {
            post = false;
            return this;
        }

        public Builder post() {
            post = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
