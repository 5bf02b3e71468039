/*
 * Abstract result handler for HTTP calls: the constructor reads the concrete subclass's generic
 * argument by reflection into mType, and subclasses implement the success, server-error and
 * transport-failure handlers.
 */
package com.android.huiyingeducation.http;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {

    public Type mType;

    public BaseCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();

        // A subclass that gives no type argument yields null; an anonymous new
        // BaseCallBack<String>(){} yields String.
        if (superclass instanceof Class) {
            return null;
        }

        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public abstract void onSuccess(T result, String message);

    public abstract void onError(int errorCode, String errorMessage);

    public abstract void onFailure(Call call, IOException e);
}
