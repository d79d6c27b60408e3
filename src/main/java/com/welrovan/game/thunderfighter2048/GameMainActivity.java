package com.welrovan.game.thunderfighter2048;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.game.thunderfighter2048.manager.SceneManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class GameMainActivity extends Activity {

	// Ad slot: a plain placeholder view, since ad services are not part of this code.
	TextView adView;

	// The menu's score button asks for the ads through this broadcast.
	private final BroadcastReceiver adsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			adView.setVisibility(intent.getIntExtra("isShow", 0) == 1 ? View.VISIBLE
					: View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView glView = new CCGLSurfaceView(this);
		adView = new TextView(this);
		adView.setText("AD");
		adView.setVisibility(View.GONE);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(glView);
		layout.addView(adView);
		setContentView(layout);
		registerReceiver(adsReceiver, new IntentFilter("com.thunderfighter.game.ads"),
				RECEIVER_NOT_EXPORTED);

		CCDirector.sharedDirector().attachInView(glView);
		// The layers' fixed positions assume a 480x800 window.
		CCDirector.sharedDirector().setScreenSize(480, 800);
		SceneManager.shareSceneManager().changeScene(1);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(adsReceiver);
		super.onDestroy();
	}
}
