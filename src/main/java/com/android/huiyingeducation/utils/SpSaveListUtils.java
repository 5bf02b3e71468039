package com.android.huiyingeducation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Keeps lists of strings (search history, downloaded ids) as JSON in the preferences file spName.
 */
public class SpSaveListUtils {
    private final SharedPreferences preferences;

    public SpSaveListUtils(Context context, String spName) {
        preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing was saved under tag.
     */
    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        return json == null ? null : JSON.parseArray(json, String.class);
    }

    public void setDataList(String tag, List<String> list) {
        preferences.edit().putString(tag, JSON.toJSONString(list)).apply();
    }

    public void clearList(String tag) {
        preferences.edit().remove(tag).apply();
    }
}
