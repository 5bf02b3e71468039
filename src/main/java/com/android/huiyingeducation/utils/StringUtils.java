package com.android.huiyingeducation.utils;

import java.util.List;

public class StringUtils {

    /**
     * True for null and "". The text "null" is not empty; callers check it themselves.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" and text made of white space only.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Joins ids into one request value, comma separated: ["1","2"] gives "1,2".
     */
    public static String getRequestStrNew(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
