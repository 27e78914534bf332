/*
 * Base for the game screens: hides the title and status bars, and goHome returns to the activity
 * named by the HomeClass extra of the starting intent.
 */
package com.calbetor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class FullscreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any content is set, so subclasses call super.onCreate before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	protected void goHome() {
		// CLEAR_TOP drops activities above an existing home instance rather than stacking a new
		// one.
		startActivity(new Intent().setClassName(this, getIntent().getStringExtra("HomeClass"))
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}

}
