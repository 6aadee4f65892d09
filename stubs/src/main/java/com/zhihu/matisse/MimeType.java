/* Stand-in for Matisse's MimeType (a stand-in written from the app's calls): the kinds of file the
 * picker may offer. */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {

    IMAGE("image/*");

    private final String mMimeType;

    MimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    /** The MIME type to ask the system picker for. */
    static String mimeOf(Set<MimeType> types) {
        return types.size() == 1 ? types.iterator().next().mMimeType : "*/*";
    }
}
