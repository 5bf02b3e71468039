/*
 * Adds an input filter that removes emoji-range code points from typed or pasted text, placed
 * after any filters the EditText already has so those still run first.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class InputCheckUtil {

    /**
     * Drops emoji (characters outside the basic plane and the symbol blocks) from what is typed
     * into editText; the filters already set stay.
     */
    public static void filterEmoji(EditText editText, Context context) {
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            int i = start;
            while (i < end) {
                // The loop steps by code point so that a surrogate pair is tested as one
                // character; charCount gives 2 for those.
                int cp = Character.codePointAt(source, i);
                if (!isEmoji(cp)) sb.appendCodePoint(cp);
                i += Character.charCount(cp);
            }
            // Returning null keeps the original source, with its spans, when nothing was removed;
            // otherwise the filtered text replaces the inserted range.
            return sb.length() == end - start ? null : sb.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    private static boolean isEmoji(int cp) {
        // Anything above 0xFFFF covers all supplementary planes; the other tests are Miscellaneous
        // Symbols and Dingbats, the variation selectors and the zero-width joiner.
        return cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D;
    }
}
