/*
 * Binds a Context and an HttpActionHandle once, so callers can issue requests through OkHttpClient
 * with just a map, tag, URL and result class. POSTs get a millisecond "time" value and a "sign"
 * built from it, and entries with null values are removed first.
 */
package com.solravio.star.http;

import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RequestBaseProvider {
    private HttpActionHandle actionHandle;
    private Context context;
    public RequestBaseProvider(Context context,HttpActionHandle actionHandle){
        this.context=context;
        this.actionHandle=actionHandle;
    }

    /**
     * Encodes the string with the platform default charset, then builds an uppercase 32-digit hex
     * digest.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("md5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }
        String hex = (new BigInteger(1, hash)).toString(16);
        // BigInteger drops leading zeros, so the loop left-pads to 32 digits; a digest whose first
        // byte is 0x0a gives 31 digits and gets one "0".
        for (int i = hex.length(); i < 32; i++) {
            hex = "0" + hex;
        }
        return hex.toUpperCase();
    }
    public void postRequest(Map<String, String> map, String tag, String url, Class clazz) {
        if (map == null) {
            map = new HashMap<String, String>();
        }
        String timeStamp=String.valueOf(System.currentTimeMillis());
        // The caller's map is changed in place: any existing "sign" and "time" entries are
        // overwritten.
        map.put( "sign", "YOUR_SIGN_PREFIX"+timeStamp);
        map.put( "time", timeStamp);
        Set<String> keys = map.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (map.get(key) == null) {
                // Removing through the iterator is the way to delete while walking a HashMap's key
                // set; map.remove here would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        OkHttpClient.postAsyn(tag, url, map, actionHandle, clazz, context);
    }

    public void getRequest(String tag, String url , Class clazz){
        OkHttpClient.getAsyn(tag,url,actionHandle,clazz,context);
    }
}
