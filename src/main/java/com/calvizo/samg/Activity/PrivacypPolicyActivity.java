/*
 * Shows the privacy policy, read from the privacypolicy.txt asset, as HTML in a full-screen
 * WebView with no title bar. The WebView is resumed after the activity and paused before it.
 */
package com.calvizo.samg.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.calvizo.samg.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class PrivacypPolicyActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature has to be requested before setContentView, or Android throws an
		// error.
		this.requestWindowFeature(
				Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_privacypolicy);

		webView = findViewById(R.id.webview);
		String mimeType = "text/html";
		String encoding = "UTF-8";
		String displayString = readPrivacyPolicy();
		// The text is rendered as HTML, so the asset is expected to contain markup.
		webView.loadData(displayString, mimeType, encoding);

	}
	public WebView webView;

	/**
	 * Allocates a buffer sized by available(), reads the asset into it and decodes it as UTF-8;
	 * returns null if opening or reading throws IOException.
	 */
	private String readPrivacyPolicy() {
		String htmlData = null;
		try {
			InputStream inputStream = getAssets().open("privacypolicy.txt");
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			htmlData = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return htmlData;
	}

	@Override
	@SuppressLint("NewApi")
	public void onResume() {
		super.onResume();
		// The WebView resumes only after the activity has resumed.
		webView.onResume();
	}

	@Override
	@SuppressLint("NewApi")
	public void onPause() {
		// The WebView pauses before the activity does, the reverse of the onResume order.
		webView.onPause();
		super.onPause();
	}
}
