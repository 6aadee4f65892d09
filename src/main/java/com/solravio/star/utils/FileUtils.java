/*
 * Provides storage paths under the public Downloads directory, a lazily created singleton that
 * holds the application context, and static helpers for FileProvider URIs and viewer or camera
 * intents. The instance reads and writes one private SharedPreferences file. Typed setters and
 * getters map each setting to a fixed key through setKeyValue, setIntKeyValue or
 * setBooleanKeyValue, each of which commits synchronously. Getters return a per-key default when
 * nothing is stored. Preference and data-folder methods need getInstance first; the static helpers
 * do not.
 */
package com.solravio.star.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.solravio.star.base.BaseApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FileUtils {
    /**
     * Resolved once when the class loads; BASE_PATH and BASE_IMAGE_CACHE are built on it.
     */
    public static final String SD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    public static final String BASE_PATH = SD_PATH + "/huitouke/data/";
    public static final String BASE_IMAGE_CACHE = BASE_PATH + "/images/";
    private static final String SETTING_FILE = "diyiketang_setting";
    private static final String FIRSTLOCAL = "firstlocal";
    private static final String USERID = "userId";
    private static final String LOACAL = "mlocal";
    private static final String LOGIN_NAME = "login_name";
    private static final String LOGIN_PSW = "login_psw";
    private static final String ISBUSINESS = "isBusiness";
    private static final String ISFIRSTSEND = "isfirstsend";
    private static final String NEW_FRIEND = "new_friend";
    private static final String NEW_HOME = "new_home";
    private static final String NEW_COMMENT = "new_comment";
    private static final String PHOTO_LIST = "photo_list";
    private static final String PHOTO_LIST_SIZE = "photo_list_size";
    private static final String THIRD_NICKNAME = "third_nickname";
    private static final String THIRD_LOGO = "third_logo";
    private static final String THIRD_OPENID = "third_openid";
    private static final String THIRDTYPE = "thirdType";
    private static final String LOGIN_NICKNAME = "login_nickname";
    private static final String APP_VERSION = "app_version";

    /**
     * Set by the first getInstance call and kept for the life of the process; it is
     * package-private, so classes in this package can read or replace it.
     */
    static FileUtils instance;                         // single instance
    private Context mContext;

    /**
     * Constructor
     */
    private FileUtils(Context context) {
        mContext = context;
    }

    /**
     * static method to get instance
     */
    public static FileUtils getInstance(Context context) {
        // The context argument is not used: the instance always stores the application context,
        // which outlives any Activity.
        if (instance == null) {
            instance = new FileUtils(BaseApplication.getBaseApplicationContext());
        }
        return instance;
    }

    /**
     * create directory
     *
     * @param path
     * @return the directory, or null when there is no SD root or the directory is unusable
     */
    public static File mkDirs(String path) {
        File file;
        String root = StorageUtils.getSdRoot();
        if (root != null) {
            file = new File(root + path);
        } else {
            return null;
        }

        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the directory only if it exists, is a directory and is writable, so a failed
        // mkdirs or a plain file at that path yields null.
        if (file.exists() && file.isDirectory() && file.canWrite()) {
            return file;
        } else {
            return null;
        }
    }

    public boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // True only in the mounted state; read-only or absent media return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(SETTING_FILE, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so a later getKeyValue returns null again. commit writes to
     * disk synchronously on the calling thread.
     */
    private void setKeyValue(String key, String value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.commit();
    }

    private String getKeyValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // Returns null when the key was never set or was removed.
        return preferences.getString(key, null);
    }

    private void setIntKeyValue(String key, int value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (key == null) {
            editor.remove(key);
        } else {
            editor.putInt(key, value);
        }
        editor.commit();
    }

    private int getIntValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // A missing key reads as 0; the two-argument overload lets a caller choose another
        // default, as getThirdType does with -1.
        return preferences.getInt(key, 0);
    }

    private int getIntValue(String key, int defaultValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getInt(key, defaultValue);
    }
    private void setBooleanKeyValue(String key, boolean value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private boolean getBooleanValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(key, false);
    }

    private boolean getBooleanValue(String key, boolean defaultValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Stores the count under photo_list_size and each path under photo_list plus its index, so
     * three paths go to photo_list0 to photo_list2. Saving a shorter list later leaves the higher
     * keys stored, but getPhotoList reads only up to the saved count. All edits are committed
     * together.
     */
    public void savePhotoList(ArrayList<String> photo_list) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PHOTO_LIST_SIZE, photo_list.size());
        for (int i = 0; i < photo_list.size(); i++) {
            editor.remove(PHOTO_LIST + i);
            editor.putString(PHOTO_LIST + i, photo_list.get(i));
        }
        editor.commit();
    }

    public ArrayList<String> getPhotoList() {
        SharedPreferences preferences = getSharedPreferences();
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        // With no count saved the list is empty; an index key that is missing adds a null entry.
        int size = preferences.getInt(PHOTO_LIST_SIZE, 0);
        for (int i = 0; i < size; i++) {
            list.add(getKeyValue(PHOTO_LIST + i));
        }
        return list;
    }

    /**
     * Replaces the file with message encoded as UTF-8; an empty or null message leaves no file at
     * all. Errors are printed and swallowed, so the caller cannot tell whether the data reached
     * disk.
     */
    private void writeData2file(File file, String message) {
        file.delete();
        if (TextUtils.isEmpty(message)) return;
        BufferedWriter output = null;
        try {
            // Append mode does not affect the result, because the file was deleted just before.
            output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            output.write(message);
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 系统的播放器打开文件内容
     */
    public static void startActionFile(Context ctx, File file, String intent_type) throws ActivityNotFoundException {
        // A null context returns silently.
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);       // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        //设置intent的data和Type属性。
        intent.setDataAndType(getUriForFile(ctx, file), intent_type);    // 封装的解决版本适配的方法
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no installed app handles intent_type.
        ctx.startActivity(intent);
    }

    /**
     * 调用系统拍照
     */
    public static void startActionCapture(Activity ctx, File file, int PhotoResult) {

        if (ctx == null) {
            return;
        }
        //调用系统拍照
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 加入 FLAG_GRANT_READ_URI_PERMISSION 和 FLAG_GRANT_WRITE_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 加入 FLAG_GRANT_PERSISTABLE_URI_PERMISSION 和 FLAG_GRANT_PREFIX_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

        // 封装的新方法
        Uri uri = getUriForFile(ctx, file);
        // 查询可以响应这个 intent 的活动列表
        List<ResolveInfo> resInfoList = ctx.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Granting the URI to every package that can handle the capture intent lets whichever
        // camera app is chosen write the photo to it.
        for (ResolveInfo resolveInfo : resInfoList) { //遍历查询到的 Activity 集合，调用 Context.grantUriPermission（授予权限）
            ctx.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        }
        // 指定相片输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The result arrives in ctx.onActivityResult with PhotoResult as the request code. The
        // photo is written to file, not returned in the intent data.
        ctx.startActivityForResult(intent, PhotoResult);
    }

    /**
     * 用 FileProvider 获得 Uri(共享内容适配 Android 7.0+)
     *
     * @throws NullPointerException context 或 file 为空时
     */
    public static Uri getUriForFile(Context context, File file) {
        // 判空
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7.0+ (API 24+) 适配
            // 方法参数：应用程序上下文、FileProvider 的 authority、文件所在位置
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.solravio.star.fileprovider", file);
        } else { // Android 7.0 以下适配
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * @param file 从文件读数据
     * @return 文件的第一行，失败时为 null
     */
    private String readDataFormFile(File file) {
        String info = null;
        BufferedReader input = null;
        try {
            input = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            // Only the first line is read, and an empty file yields null.
            info = input.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    public File getDataFolder(String folder) {
        File dataDirectory = null;
        // With external storage mounted, the folder is created under its root. Otherwise folder is
        // ignored and the app's internal files directory is used. The directory is returned even
        // if mkdirs fails.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            dataDirectory = new File(sdDir, folder);
            if (!dataDirectory.exists()) {
                dataDirectory.mkdirs();
            }
        } else {
            dataDirectory = mContext.getFilesDir();
            if (!dataDirectory.exists()) {
                dataDirectory.mkdirs();
            }
        }
        return dataDirectory;
    }

    /**
     * Returns a random 36-character UUID string with no extension; the caller must add any
     * extension.
     */
    public static String generateFileName() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public void setUserId(String userId) {
        setKeyValue(USERID, userId);
    }

    public String getUserId() {
        return getKeyValue(USERID);
    }

    public void setFirstLocal(String local) {
        setKeyValue(FIRSTLOCAL, local);
    }

    public String getFirstLocal() {
        return getKeyValue(FIRSTLOCAL);
    }

    public void setLocal(String local) {
        setKeyValue(LOACAL, local);
    }

    public String getLocal() {
        return getKeyValue(LOACAL);
    }

    public void setLoginName(String loginName) {
        setKeyValue(LOGIN_NAME, loginName);
    }

    public String getLoginName() {
        return getKeyValue(LOGIN_NAME);
    }

    public void setLoginPsw(String loginPsw) {
        setKeyValue(LOGIN_PSW, loginPsw);
    }

    public String getLoginPsw() {
        return getKeyValue(LOGIN_PSW);
    }

    public void setIsBusiness(boolean isBusiness) {
        setBooleanKeyValue(ISBUSINESS, isBusiness);
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean getIsBusiness() {
        return getBooleanValue(ISBUSINESS, false);
    }

    public void setIsFirstSend(boolean isFirstSend) {
        setBooleanKeyValue(ISFIRSTSEND, isFirstSend);
    }

    /**
     * Defaults to true when never stored, so a read before any set reports a first send.
     */
    public boolean getIsFirstSend() {
        return getBooleanValue(ISFIRSTSEND, true);
    }

    public void setNewFriend(boolean newFriendTip) {
        setBooleanKeyValue(NEW_FRIEND, newFriendTip);
    }

    public boolean getNewFriend() {
        return getBooleanValue(NEW_FRIEND, false);
    }

    public void setNewComment(boolean newCommentTip) {
        setBooleanKeyValue(NEW_COMMENT, newCommentTip);
    }

    public boolean getNewComment() {
        return getBooleanValue(NEW_COMMENT, false);
    }

    public void setNewHome(boolean newHomeTip) {
        setBooleanKeyValue(NEW_HOME, newHomeTip);
    }

    public boolean getNewHome() {
        return getBooleanValue(NEW_HOME, false);
    }

    public String getLoginNickname() {
        return getKeyValue(LOGIN_NICKNAME);
    }

    public void setLoginNickname(String nickname) {
        setKeyValue(LOGIN_NICKNAME, nickname);
    }

    public String getAppVersion() {
        return getKeyValue(APP_VERSION);
    }

    public void setAppVersion(String versionCode) {
        setKeyValue(APP_VERSION, versionCode);
    }

    public void setThirdNickname(String third_nickname) {
        setKeyValue(THIRD_NICKNAME, third_nickname);
    }

    public String getThirdNickname() {
        return getKeyValue(THIRD_NICKNAME);
    }

    public void setThirdLogo(String third_logo) {
        setKeyValue(THIRD_LOGO, third_logo);
    }

    public String getThirdLogo() {
        return getKeyValue(THIRD_LOGO);
    }

    public void setThirdOpenid(String third_openid) {
        setKeyValue(THIRD_OPENID, third_openid);
    }

    public String getThirdOpenid() {
        return getKeyValue(THIRD_OPENID);
    }

    /**
     * Returns -1 when no type has been stored.
     */
    public int getThirdType() {
        return getIntValue(THIRDTYPE, -1);
    }

    public void setThirdType(int type) {
        setIntKeyValue(THIRDTYPE, type);
    }
}
