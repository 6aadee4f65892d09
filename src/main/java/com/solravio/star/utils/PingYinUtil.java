package com.solravio.star.utils;

/*
 * Pinyin initials for the A-Z city list. Common (GB2312 level 1) characters are stored in pinyin
 * order, so the first character of each initial marks where that initial's range starts.
 */

import java.nio.charset.Charset;

public class PingYinUtil {

    /**
     * Code order in this charset is what makes the range search below work.
     */
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final char[] INITIALS = "abcdefghjklmnopqrstwxyz".toCharArray();
    /** The first level-1 character under each initial above, in the same order. */
    private static final String RANGE_STARTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final int LEVEL1_END = 0xD7F9;
    private static final int[] STARTS = new int[RANGE_STARTS.length()];

    static {
        for (int i = 0; i < STARTS.length; i++) {
            // Worked out once when the class loads, from the same charset as the lookups.
            STARTS[i] = gbCode(RANGE_STARTS.charAt(i));
        }
    }

    /**
     * The first letter of each character's pinyin, lower case: "廊坊" gives "lf". Letters and
     * digits are kept (lower-cased), so a spell like "langfangshi" comes back as it is; other
     * characters are kept unchanged.
     */
    public static String converterToFirstSpell(String chines) {
        if (chines == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chines.length(); i++) {
            char c = chines.charAt(i);
            // ASCII letters and digits pass through lower-cased and are never looked up.
            if (c < 128) {
                out.append(Character.toLowerCase(c));
                continue;
            }
            char initial = initialOf(c);
            // Characters with no initial, such as punctuation or rare characters, are kept as they
            // are.
            out.append(initial != 0 ? initial : c);
        }
        return out.toString();
    }

    private static char initialOf(char c) {
        int code = gbCode(c);
        // Codes before the first start, past LEVEL1_END, or -1 have no initial.
        if (code < STARTS[0] || code > LEVEL1_END) {
            return 0;
        }
        // Walks from the last start downwards; the first start not above the code gives the
        // initial.
        for (int i = STARTS.length - 1; i >= 0; i--) {
            if (code >= STARTS[i]) {
                return INITIALS[i];
            }
        }
        return 0;
    }

    private static int gbCode(char c) {
        // A character the charset cannot encode does not come out as two bytes, so it gives -1.
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return -1;
        }
        // The lead byte goes high, so the ints compare in the charset's own order.
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }
}
