package com.solravio.star.widget.pop;

// Popup that picks a photo: a grid of the device's images whose first cell takes a new picture
// with the camera (request code 0); a picked image goes to OnSelectPhoto, cancel to onBack.

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;
import com.solravio.star.adapter.PhotoListAdapter;
import com.solravio.star.bean.PhotoBean;
import com.solravio.star.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择图片
 */
public class PopupPhotoList extends PopupWindow implements PhotoListAdapter.OnItemClickListener {
    /**
     * The callers' onActivityResult takes request code 0 as the camera's answer and then reads
     * getFilePhotoPath().
     */
    private static final int CAMERA_REQUEST = 0;
    private static final String CAMERA_FILE = "sjmz/img";
    private Activity mContext;
    private View mContentView;
    private PhotoListAdapter mPhotoListAdapter;
    private ArrayList<PhotoBean> photoList = new ArrayList<>();
    private File mFile;
    private OnSelectPhoto onSelectPhoto;

    public interface OnSelectPhoto {
        /**
         * An image from the grid was picked; path is its file path.
         */
        void onSelectPhoto(String path);

        /**
         * The popup was cancelled without a pick.
         */
        void onBack();
    }

    public void setOnSelectPhoto(OnSelectPhoto onSelectPhoto) {
        this.onSelectPhoto = onSelectPhoto;
    }

    /**
     * The popup fills the whole screen and ignores taps outside. It closes through the cancel
     * button, which also calls onBack, or through the back key, which does not.
     */
    public PopupPhotoList(Activity context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_photo_list, null);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);

        RecyclerView recyclerView = (RecyclerView) mContentView.findViewById(R.id.pop_photo_list_recycler_view);
        // Three images per row. The adapter gets the same list object that loadPhotos refills.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoListAdapter = new PhotoListAdapter(mContext, photoList);
        mPhotoListAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mPhotoListAdapter);

        mContentView.findViewById(R.id.pop_photo_list_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before onBack, so the callback already sees it closed.
                dismiss();
                if (onSelectPhoto != null) {
                    onSelectPhoto.onBack();
                }
            }
        });
    }

    /**
     * The device's images are read again each time the popup opens, so new pictures show up.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        loadPhotos();
        super.showAtLocation(parent, gravity, x, y);
    }

    private void loadPhotos() {
        // Cleared first, so reopening the popup does not append the images a second time.
        photoList.clear();
        // The first cell is the camera; its bean holds no photo.
        photoList.add(new PhotoBean());
        // A null projection returns all columns, so getColumnIndex finds DATA, DISPLAY_NAME and
        // DESCRIPTION. Rows come newest first. A null cursor leaves only the camera cell.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoData(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                photoBean.setPhotoName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));
                photoBean.setPhotoDesc(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION)));
                photoList.add(photoBean);
            }
            cursor.close();
        }
        mPhotoListAdapter.setPhotoArrayList(photoList);
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is the camera cell. Position n is the nth image in the list, newest first.
        if (position == 0) {
            // A new file for every picture, so an earlier one is never overwritten.
            File folder = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);
            // The name is "IMG" followed by the milliseconds, e.g. IMG1234567890123.jpeg.
            mFile = new File(folder, "IMG" + System.currentTimeMillis() + ".jpeg");
            // mFile is set before the camera starts, so getFilePhotoPath() already names this file
            // when request code 0 comes back. The popup stays open.
            FileUtils.startActionCapture(mContext, mFile, CAMERA_REQUEST);
        } else if (onSelectPhoto != null) {
            onSelectPhoto.onSelectPhoto(mPhotoListAdapter.getPhotoBean(position).getPhotoData());
        }
    }

    /**
     * The file the camera was last asked to write, or null before any picture was taken.
     */
    public File getFilePhotoPath() {
        return mFile;
    }
}
