package com.android.huiyingeducation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.huiyingeducation.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.Request;

/** GET by default with the params in the query, POST as a form, null sent as "", the token header. */
@RunWith(RobolectricTestRunner.class)
public class BaseOkHttpClientTest {

    @Test
    public void getPutsParamsInTheQueryAndPostInAFormWithTheStoredToken() {
        Request get = BaseOkHttpClient.newBuilder().url("http://h/app/api/v1/course/list")
                .addParam("courseType", "3").addParam("categoryId", null).addParam("pageNum", 2).build().buildRequest();
        assertEquals("GET", get.method());
        assertEquals("courseType=3&categoryId=&pageNum=2", get.url().encodedQuery());
        assertNull(get.header("token"));

        MyApplication.mPreferenceProvider.setToken("t1");
        Request post = BaseOkHttpClient.newBuilder().url("http://h/app/api/v1/member/login")
                .addParam("mobile", "13800000000").addParam("password", null).post().build().buildRequest();
        assertEquals("POST", post.method());
        assertNull(post.url().query());
        FormBody form = (FormBody) post.body();
        assertEquals("13800000000", form.value(0));
        assertEquals("", form.value(1));
        assertEquals("t1", post.header("token"));
    }
}
