/* Stand-in for Matisse's Glide image engine (a stand-in written from the app's calls): it would draw
 * the gallery's thumbnails; with no gallery here it is only handed to the picker settings. */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
