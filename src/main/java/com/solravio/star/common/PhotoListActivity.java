/*
 * Shows the device's images in a three-column grid whose first cell is a camera action rather than
 * a photo. initView attaches the adapter to an empty list, then reads every MediaStore image row
 * on an io thread and hands the finished list to the adapter on the main thread. initData builds a
 * timestamped jpeg path under the public DCIM folder, and onItemClick passes that file to
 * FileUtils.startActionCapture when cell 0 is tapped. The cursor field is opened by the background
 * query and closed by the main-thread completion callback.
 */
package com.solravio.star.common;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.adapter.PhotoListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.PhotoBean;
import com.solravio.star.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class PhotoListActivity extends BaseActivity implements PhotoListAdapter.OnItemClickListener {

    /**
     * Request code sent with the capture intent from onItemClick.
     */
    private static final int CAMERA_REQUEST = 0;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.photo_list_recycler_view)
    RecyclerView photoListRecyclerView;
    private PhotoListAdapter mPhotoListAdapter;
    /**
     * Empty when the adapter is built; the loaded images reach the adapter later through
     * setPhotoArrayList, not through this list.
     */
    private ArrayList<PhotoBean> photoList = new ArrayList<>();
    /**
     * Written on the io thread in subscribe and closed on the main thread in onComplete, so it is
     * shared across both threads.
     */
    private Cursor cursor;
    /**
     * Created in initData and used as the capture target in onItemClick.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Three cells per row, so the camera cell sits at the top left.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        photoListRecyclerView.setLayoutManager(gridLayoutManager);
        mPhotoListAdapter = new PhotoListAdapter(this,photoList);
        photoListRecyclerView.setAdapter(mPhotoListAdapter);
        mPhotoListAdapter.setOnItemClickListener(this);
        // Nothing in create runs until the subscribe call below starts it.
        Observable<ArrayList<PhotoBean>> integerObservable = Observable.create(new ObservableOnSubscribe<ArrayList<PhotoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PhotoBean>> emitter) throws Exception {
                // A new list is filled on the io thread, so the list the adapter already holds is
                // not changed while the grid reads it.
                ArrayList<PhotoBean> photoList = new ArrayList<>();
                //第一项为相机功能项
                photoList.add(new PhotoBean());
                // A null projection returns all columns, a null selection returns all rows, and a
                // null sort order leaves the order to the provider.
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                // Each row becomes one PhotoBean appended after the camera placeholder, so the
                // first image row lands at adapter position 1.
                while (cursor.moveToNext()) {
                    PhotoBean photoBean = new PhotoBean();
                    String imageName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                    //读取照片路径
                    byte[] mContent = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    //读取照片描述
                    String mThumbPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
                    // The last byte of the blob is dropped before decoding with the default
                    // charset; a 10-byte blob gives a string built from its first 9 bytes.
                    photoBean.setPhotoData(new String(mContent, 0, mContent.length - 1));
                    photoBean.setPhotoDesc(mThumbPath);
                    photoBean.setPhotoName(imageName);
                    photoList.add(photoBean);
                }
                // The whole list goes out as a single emission, then the stream completes.
                emitter.onNext(photoList);
                emitter.onComplete();
            }
        });
        // subscribeOn runs the query off the main thread, and observeOn moves onNext and
        // onComplete onto the main thread, where the adapter can be changed.
        integerObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<PhotoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<PhotoBean> photoBean) {
                        Log.i("ArrayList",photoBean+"");
                        // The list passed in still has the empty camera bean at index 0, so the
                        // first grid cell stays the camera action.
                        mPhotoListAdapter.setPhotoArrayList(photoBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs after onNext, so the cursor stays open until the list
                        // has been delivered, and it is cleared afterwards.
                        cursor.close();
                        cursor = null;
                    }
                });


    }

    @Override
    public void initData() {
        ivLeft.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_photo_close));
        tvMiddel.setText(getResources().getString(R.string.str_photo_list));
        // The name comes from the current time in milliseconds, giving a form like IMG followed by
        // the digits and then .jpeg.
        String imagePath = "IMG" + System.currentTimeMillis() + ".jpeg";
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + imagePath);
        // Creates the DCIM folder if it is missing before the camera writes into it; the boolean
        // result is not checked.
        file.getParentFile().mkdirs();

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    public void onItemClick(int position) {
        // Only the first cell starts the camera; taps on image cells do nothing here.
        if (position == 0){
            FileUtils.startActionCapture(this, file,CAMERA_REQUEST);
        }
    }
}
