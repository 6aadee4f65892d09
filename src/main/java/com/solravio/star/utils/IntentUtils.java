/*
 * Wraps Android activity launches. Each method builds an Intent, either explicit for a target
 * class or a view Intent for a URL, optionally adds a Bundle of extras, flags or a request code,
 * and starts it from the given Context or Activity. ActivityNotFoundException and
 * NullPointerException are caught and logged under the tag "JumperUtils" rather than thrown, so
 * callers get no signal that a launch failed. The methods share no state and need no call order.
 */
package com.solravio.star.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.solravio.star.home.activity.MainActivity;

public class IntentUtils {

	/**
	 * Starts the target with no extras; a null context ends in the caught NullPointerException and
	 * is only logged.
	 */
	public static void JumpTo(Context packageContext, Class<?> clasz) {
		try {
			packageContext.startActivity(new Intent(packageContext, clasz));
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}

	/** 携带参数跳转 */
	public static void JumpTo(Context packageContext, Class<?> clasz,
			Bundle bundle) {
		try {
			Intent intent = new Intent(packageContext, clasz);
			intent.putExtras(bundle);
			packageContext.startActivity(intent);
		} catch (ActivityNotFoundException | NullPointerException e) {
			// Prefixing "" turns a null exception message into the string "null" before it reaches
			// Log.e.
			Log.e("JumperUtils", "" + e.getMessage());
		}
	}

	/** 携带参数跳转，复用栈中已有的界面 */
	public static void JumpToActivity(Context packageContext, Class<?> clasz,
			Bundle bundle) {
		try {
			Intent intent = new Intent(packageContext, clasz);
			// If the target is already in the task, CLEAR_TOP finishes the activities above it and
			// SINGLE_TOP hands this intent to the existing instance's onNewIntent instead of
			// creating a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtras(bundle);
			packageContext.startActivity(intent);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", "" + e.getMessage());
		}
	}

	/** 进入程序的主界面 */
	public static void JumpToMainActivity(Activity packageActivity) {
		try {
			Intent intent = new Intent(packageActivity, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The extra is the String "true", not a boolean, so a reader must fetch it with
			// getStringExtra.
			intent.putExtra("go_home", "true");
			packageActivity.startActivity(intent);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}

	/** 程序切换至前台 */
	public static void JumpToMainActivityTask(Activity packageActivity) {
		try {
			// Builds the same intent as JumpToMainActivity, with the same flags and the same
			// "go_home" extra.
			Intent intent = new Intent(packageActivity, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("go_home", "true");
			packageActivity.startActivity(intent);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}

	public static void JumpToForResult(Activity packageActivity,
			Class<?> clasz, int requestCode) {
		try {
			// The result comes back to packageActivity's onActivityResult tagged with requestCode;
			// a negative requestCode means no result is delivered.
			packageActivity.startActivityForResult(new Intent(
					packageActivity, clasz), requestCode);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}

	public static void JumpToForResult(Activity packageContext, Class<?> clasz,
			int requestCode, Bundle bundle) {
		try {
			Intent intent = new Intent(packageContext, clasz);
			intent.putExtras(bundle);
			packageContext.startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}

	/** 进入浏览器 */
	public static void JumpTo(Activity packageContext, String url) {
		try {
			// Uri.parse does not validate the text, and a null url throws the caught
			// NullPointerException. A URL that no installed app can view fails at startActivity.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			packageContext.startActivity(intent);
		} catch (ActivityNotFoundException | NullPointerException e) {
			Log.e("JumperUtils", e.getMessage());
		}
	}
}
