/* Stand-in for PhotoPicker's PhotoPreview (a stand-in written from the app's calls). The library's
 * full-screen preview is not here: the builder keeps the photos and position it is given, and
 * start() opens nothing, so the calling screen stays as it is. */
package me.iwf.photopicker;

import android.app.Activity;

import java.util.ArrayList;

public class PhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {

        private ArrayList<String> mPhotos = new ArrayList<>();
        private int mCurrentItem;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            mPhotos = photoPaths;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            mCurrentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            // No preview screen: nothing is started and no result comes back.
        }
    }
}
