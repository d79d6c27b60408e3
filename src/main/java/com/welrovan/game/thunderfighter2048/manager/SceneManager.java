package com.welrovan.game.thunderfighter2048.manager;

import com.welrovan.game.thunderfighter2048.gamelayer.GameMenuLayer;
import com.welrovan.game.thunderfighter2048.other.ScoreLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.ccColor4B;

public class SceneManager {

	private static SceneManager sceneManager;

	public static SceneManager shareSceneManager() {
		if (sceneManager == null)
			sceneManager = new SceneManager();
		return sceneManager;
	}

	// 1 the menu, 4 the stage, 5 the score screen, 6 the global board; the scene's tag is its number.
	// The stage and the board are not in this code, so they run empty.
	public void changeScene(int type) {
		CCScene scene = CCScene.node();
		scene.setTag(type);
		switch (type) {
		case 1:
			scene.addChild(new GameMenuLayer());
			break;
		case 5:
			scene.addChild(new ScoreLayer(ccColor4B.ccc4(0, 0, 0, 255)));
			break;
		default:
			break;
		}
		CCDirector director = CCDirector.sharedDirector();
		if (director.getRunningScene() == null)
			director.runWithScene(scene);
		else
			director.replaceScene(scene);
	}
}
