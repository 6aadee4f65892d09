/* Stand-in for TimeSelector's TextUtil (a stand-in written from the app's calls): the string
 * check the app uses. */
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    /** True for null and for "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
