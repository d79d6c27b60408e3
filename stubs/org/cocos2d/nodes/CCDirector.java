// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

import android.app.Activity;
import android.view.View;

public class CCDirector {

	private static CCDirector director;

	private Activity activity;

	private CGSize winSize = CGSize.make(0, 0);

	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		if (director == null)
			director = new CCDirector();
		return director;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
	}

	public Activity getActivity() {
		return activity;
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * The scene runs and enters at once here; cocos2d swaps it only at the next drawn frame.
	 */
	public void replaceScene(CCScene scene) {
		runningScene = scene;
		scene.onEnter();
	}

	public CCScene getRunningScene() {
		return runningScene;
	}
}
