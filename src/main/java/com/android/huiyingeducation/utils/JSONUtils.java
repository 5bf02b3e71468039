package com.android.huiyingeducation.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JSONUtils {

    /**
     * The raw text of a top-level field (objects and arrays as JSON text), or null when the field
     * is absent or JSON null.
     */
    public static String getNoteJson(String json, String key) {
        JSONObject object = JSONObject.parseObject(json);
        return object == null ? null : object.getString(key);
    }

    /**
     * Never null: null, "" and "null" give an empty list.
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        List<T> list = StringUtils.isEmpty(json) ? null : JSON.parseArray(json, clazz);
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
