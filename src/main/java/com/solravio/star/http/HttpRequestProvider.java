package com.solravio.star.http;

/*
 * Cancels the requests a screen still has running, by the tag OkHttpClient gives each POST
 * (the handler's hash code followed by the address).
 */

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HttpRequestProvider {

    /**
     * Cancels every queued or running POST that was made for this handler.
     */
    public static void cancleAllRequest(HttpActionHandle handle) {
        if (handle == null) {
            return;
        }
        OkHttpClient client = OkHttpClient.getInstance();
        // A tag is the handler's hash code followed by the address. For example, hash 12 gives
        // tags like "12http…".
        String prefix = String.valueOf(handle.hashCode());
        List<String> handleTags = new ArrayList<String>();
        synchronized (client.tags) {
            // Loops over a copy while holding the lock on client.tags, so removeAll below does not
            // disturb the loop.
            for (String tag : new ArrayList<String>(client.tags)) {
                // The second check requires "http" right after the prefix. Without it, prefix "12"
                // would also match the tags of a handler whose hash is 123.
                if (tag != null && tag.startsWith(prefix) && tag.startsWith("http", prefix.length())) {
                    handleTags.add(tag);
                }
            }
            client.tags.removeAll(handleTags);
        }
        List<Call> calls = new ArrayList<Call>();
        calls.addAll(client.mOkHttpClient.dispatcher().queuedCalls());
        calls.addAll(client.mOkHttpClient.dispatcher().runningCalls());
        for (Call call : calls) {
            Object tag = call.request().tag();
            // Only calls whose tag string is one of the removed tags are cancelled. Other
            // handlers' calls keep running.
            if (tag != null && handleTags.contains(tag.toString())) {
                call.cancel();
            }
        }
    }
}
