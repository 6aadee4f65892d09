/* Stand-in for Matisse's Filter type (a stand-in written from the app's use): the base of the
 * filters handed to addFilter, such as the app's GifSizeFilter. With no gallery here no picked
 * image is ever filtered. */
package com.zhihu.matisse.filter;

public abstract class Filter {
}
