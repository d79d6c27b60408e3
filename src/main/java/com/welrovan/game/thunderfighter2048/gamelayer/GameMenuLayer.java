/*
 * Puts the StartItems menu on the menu layer, and its start method hands control to SceneManager
 * to open scene 4, the stage, without touching Game's arrays.
 */
package com.welrovan.game.thunderfighter2048.gamelayer;

import com.welrovan.game.thunderfighter2048.manager.SceneManager;
import com.welrovan.game.thunderfighter2048.other.StartItems;

import org.cocos2d.layers.CCLayer;

public class GameMenuLayer extends CCLayer {

	public GameMenuLayer() {
		addChild(new StartItems());
	}

	// Starts the stage with the state in memory.
	public void start() {
		SceneManager.shareSceneManager().changeScene(4);
	}
}
