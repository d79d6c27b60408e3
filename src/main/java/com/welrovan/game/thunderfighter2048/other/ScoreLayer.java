/*
 * Builds a score screen on a colored layer: a window-filling background, a two-button menu and
 * rows of zero-padded bitmap-font numbers. The constructor caches the window size first, since
 * every init step positions against it. Numbers come from the static arrays in Game for the
 * current run and from values read from local preferences by key. Both buttons route to ccsBack,
 * which picks the next scene by item tag.
 */
package com.welrovan.game.thunderfighter2048.other;

import android.annotation.SuppressLint;

import com.welrovan.game.thunderfighter2048.gameutil.Game;
import com.welrovan.game.thunderfighter2048.manager.LocalDateManager;
import com.welrovan.game.thunderfighter2048.manager.SceneManager;
import com.welrovan.game.thunderfighter2048.manager.SoundManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class ScoreLayer extends CCColorLayer {

	private CGSize winSize;

	public ScoreLayer(ccColor4B color) {
		super(color);
		winSize = CCDirector.sharedDirector().winSize();
		// The background is added before the menu and labels, so at equal z-order it draws beneath
		// them.
		initBG();
		initMenu();
		initTotalScore();
		initLevelScore();
	}

	private void initMenu() {
		CCMenuItemSprite exit = CCMenuItemSprite.item(
				CCSprite.sprite("back.png", true),
				CCSprite.sprite("backchoose.png", true), this, "ccsBack");
		exit.setTag(0);
		exit.setPosition(100, 750);

		CCMenuItemSprite globalScore = CCMenuItemSprite.item(
				CCSprite.sprite("scoreGlobal.png"),
				CCSprite.sprite("scoreGlobal.png"), this, "ccsBack");
		globalScore.setScale(1.5f);
		globalScore.setTag(1);
		globalScore.setPosition(380, 750);

		CCMenu backMenu = CCMenu.menu(exit,globalScore);
		backMenu.setAnchorPoint(0f, 0f);
		backMenu.setPosition(0f, 0f);
		addChild(backMenu);

	}

	private void initBG() {
		CCSprite background = CCSprite.sprite("levelbgmenu.jpg");
		background.setScaleX(winSize.width / background.getContentSize().width);
		background
				.setScaleY(winSize.height / background.getContentSize().height);
		background.setPosition(winSize.width / 2, winSize.height / 2);
		addChild(background);
	}

	private void initLevelScore() {
		// The left column shows the eight in-memory level scores, stepping down 40 units per row,
		// so i = 0 sits at height - 350 and i = 7 at height - 630.
		for (int i = 0; i < 8; i++) {
			int score = Game.currentLevelScore[i];
			initHighScore(score,
					CGPoint.ccp(winSize.width / 4 + 20, winSize.height
							- (i + 2) * 40 - 270));

		}
		// The right column shows the matching stored values; each preference must hold an Integer
		// or the cast fails.
		for (int i = 0; i < 8; i++) {
			int score = (Integer) LocalDateManager.shareLocalDateManger()
					.readFromPre(Game.currentLevelScoreName[i], 0);
			initHighScore(score, CGPoint.ccp(winSize.width * 3 / 4,
					winSize.height - (i + 2) * 40 - 270));
		}

	}

	private void initTotalScore() {
		// Four stored rank values form a 2x2 grid: i % 2 picks x at 1/4 or 3/4 width and i / 2
		// picks the row, so i = 3 lands at (3/4 width, height - 250).
		for (int i = 0; i < 4; i++) {
			int highScore = (Integer) LocalDateManager.shareLocalDateManger()
					.readFromPre(Game.GameHighScoreRank[i], 0);
			initHighScore(
					highScore,
					CGPoint.ccp(
							winSize.width * ((i % 2 * 2 + 1f) / 4),
							winSize.height - i / 2 * 40 - 210));

		}
		initHighScore(Game.currentGAMESTAGEINT[8],
				CGPoint.ccp(winSize.width / 4 + 20, winSize.height - 300));

	}

	@SuppressLint("DefaultLocale")
	private CCBitmapFontAtlas initHighScore(int score, CGPoint point) {
		// %04d pads to at least four digits, so 42 becomes 0042. Anchor (0,0) makes point the
		// label's bottom-left corner.
		CCBitmapFontAtlas bitMap = CCBitmapFontAtlas.bitmapFontAtlas(
				String.format("%04d", score), "bitmapFontTest4.fnt");
		bitMap.setAnchorPoint(0, 0);
		bitMap.setPosition(point);
		addChild(bitMap);
		return bitMap;
	}

	@Override
	public void onEnter() {

		super.onEnter();

	}

	public void ccsBack(Object o) {
		CCMenuItemSprite item = (CCMenuItemSprite) o;
		// Tag 0 goes to scene 1 and tag 1 to scene 6, each after effect 9; other tags do nothing.
		switch (item.getTag()) {
		case 0:
			SoundManager.sharedSoundEngine().playEffect(9);
			SceneManager.shareSceneManager().changeScene(1);
			break;
		case 1:
			SoundManager.sharedSoundEngine().playEffect(9);
			SceneManager.shareSceneManager().changeScene(6);
			break;
		default:
			break;
		}

	}

}
