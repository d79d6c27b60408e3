/*
 * Main menu layer: it builds a title, a column of buttons (start, load, score, more and a sound
 * toggle) and a bottom bar with rate and share buttons, each wired to a public callback by method
 * name. Every callback first plays effect 9. Start and load both read the stored "first" flag:
 * start resets the shared Game arrays to defaults only when it is set, and load restores them from
 * preferences only when it is clear. Store, dialog, toast and share actions go through the
 * director's activity, with the dialog and toast posted via runOnUiThread.
 */
package com.welrovan.game.thunderfighter2048.other;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.welrovan.game.thunderfighter2048.GameMainActivity;
import com.welrovan.game.thunderfighter2048.gamelayer.GameMenuLayer;
import com.welrovan.game.thunderfighter2048.gameutil.Game;
import com.welrovan.game.thunderfighter2048.manager.LocalDateManager;
import com.welrovan.game.thunderfighter2048.manager.SceneManager;
import com.welrovan.game.thunderfighter2048.manager.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class StartItems extends CCLayer {

	private CCSprite soundOn;

	private CCSprite soundOff;

	public StartItems() {
		CCSprite title = CCSprite.sprite("title.png", true);
		title.setAnchorPoint(0.5f, 1);
		// Anchor (0.5, 1) pins the title's top-center, so its top edge hangs one third of its own
		// height below the layer's top.
		title.setPosition(getContentSize().width / 2, getContentSize().height
				- title.getBoundingBox().size.height / 3);
		addChild(title);

		CCSprite spriteStart1 = CCSprite.sprite("start.png", true);
		CCSprite spriteStart2 = CCSprite.sprite("startchoose.png", true);
		CCMenuItemSprite start = CCMenuItemImage.item(spriteStart1,
				spriteStart2, this, "startF");
		// Buttons stack around the vertical center in steps of about two button heights: with a
		// 50-unit start button, start sits at center + 100, load at center, score at -100, sound
		// at -200 and more at -300.
		start.setPosition(
				getContentSize().width / 2,
				getContentSize().height / 2
						+ spriteStart1.getContentSizeRef().height * 2);

		CCMenuItemSprite load = CCMenuItemImage.item(
				CCSprite.sprite("button_load01.png", true), CCSprite.sprite(
						"button_load02.png", true), this, "resumeF");
		load.setPosition(getContentSize().width / 2,
				getContentSize().height / 2);

		CCMenuItemSprite score = CCMenuItemImage.item(
				CCSprite.sprite("score.png", true),
				CCSprite.sprite("scorechoose.png", true), this, "scoreF");
		score.setPosition(getContentSize().width / 2,
				getContentSize().height / 2 - start.getBoundingBox().size.height
						* 2);

		soundOn = CCSprite.sprite("psoundon.png", true);
		CCSprite soundOn1 = CCSprite.sprite("psoundon02.png", true);
		soundOff = CCSprite.sprite("psoundoff.png", true);
		CCSprite soundOff1 = CCSprite.sprite("psoundoff02.png", true);

		CCMenuItemSprite soundOnItem = CCMenuItemSprite.item(soundOn, soundOn1);
		CCMenuItemSprite soundOffItem = CCMenuItemSprite.item(soundOff, soundOff1);

		CCMenuItemToggle soundT;
		// CCMenuItemToggle shows its first item initially, so the off images appear first while
		// sound is on and the on images while it is off; each tap switches item and calls
		// ccssound.
		if (SoundManager.isHaveSound)
			soundT = CCMenuItemToggle.item(this, "ccssound", soundOffItem, soundOnItem);
		else
			soundT = CCMenuItemToggle.item(this, "ccssound", soundOnItem, soundOffItem);
		soundT.setPosition(getContentSize().width / 2, getContentSize()
				.height
				/ 2
				- 2
				* start.getBoundingBox().size.height
				* 2);

		CCMenuItemSprite more = CCMenuItemImage.item(
				CCSprite.sprite("more.png", true),
				CCSprite.sprite("morechoose.png", true), this, "moreF");
		more.setPosition(getContentSize().width / 2, getContentSize().height
				/ 2
				- 2
				* start.getBoundingBox().size.height
				* 3);

		CCMenu menu = CCMenu.menu(start, load, score, more, soundT);
		// With the menu at the origin, the item positions above are in layer coordinates.
		menu.setPosition(0f, 0f);
		addChild(menu);

		CCSprite bottom = CCSprite.sprite("bottom.png", true);
		bottom.setPosition(getContentSize().width / 2,
				getContentSize().height / 7);
		addChild(bottom);

		CCMenuItemSprite rate = CCMenuItemImage.item(
				CCSprite.sprite("rate.png", true),
				CCSprite.sprite("ratechoose.png", true), this, "rateF");
		rate.setAnchorPoint(1, 0.5f);
		// menuB is a child of bottom, so these positions are in the bar's own space: rate's right
		// edge at 14/15 of its width and share's left edge at 1/15, both vertically centered.
		rate.setPosition(bottom.getContentSize().width * 14 / 15,
				bottom.getContentSize().height / 2);

		CCMenuItemSprite share = CCMenuItemImage.item(
				CCSprite.sprite("share.png", true),
				CCSprite.sprite("sharechoose.png", true), this, "shareF");
		share.setAnchorPoint(0, 0.5f);
		share.setPosition(bottom.getContentSize().width / 15,
				bottom.getContentSize().height / 2);

		CCMenu menuB = CCMenu.menu(rate, share);
		bottom.addChild(menuB);
		menuB.setPosition(0, 0);
	}

	public void ccssound(Object o) {
		// The click is requested before changeSoundState flips the setting.
		SoundManager.sharedSoundEngine().playEffect(9);
		SoundManager.sharedSoundEngine().changeSoundState();
	}

	public void startF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		// The flag defaults to true when nothing is stored, so a fresh install counts as a first
		// run.
		boolean isfirst = (Boolean) (LocalDateManager.shareLocalDateManger())
				.readFromPre("first", true);
		if (isfirst) {
			// First run: default stage values and bomb tags are copied in and level scores zeroed
			// before scene 4; each default array must be at least as long as its current array.
			for (int i = 0; i < Game.currentGAMESTAGEINT.length; i++) {
				Game.currentGAMESTAGEINT[i] = Game.GAMESTAGEINT[i];
			}
			for (int i = 0; i < Game.currentLevelScore.length; i++) {
				Game.currentLevelScore[i] = 0;
			}
			for (int i = 0; i < Game.currentboomTag.length; i++) {
				Game.currentboomTag[i] = Game.BOOMTAG[i];
			}
			SceneManager.shareSceneManager().changeScene(4);
			return;
		}

		((GameMenuLayer) getParent()).start();
	}

	public void scoreF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		// Ask the host activity to show ads
		Intent intent = new Intent();
        // The broadcast is fire-and-forget; the scene change below does not wait for any receiver.
        intent.setAction("com.thunderfighter.game.ads");  
        intent.putExtra("isShow", 1);
        CCDirector.sharedDirector().getActivity().sendBroadcast(intent);
        SceneManager.shareSceneManager().changeScene(5);

	}

	public void resumeF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		boolean isfirst = (Boolean) (LocalDateManager.shareLocalDateManger())
				.readFromPre("first", true);
		// A save is loaded only when the flag is false; each current array is refilled through its
		// parallel key array, with 0 as the default, and each key array must be at least as long.
		if (!isfirst) {
			for (int i = 0; i < Game.currentGAMESTAGEINT.length; i++) {
				Game.currentGAMESTAGEINT[i] = (Integer) LocalDateManager
						.shareLocalDateManger().readFromPre(
								Game.GAMESTAGESAVE[i], 0);
			}
			for (int i = 0; i < Game.currentLevelScore.length; i++) {
				Game.currentLevelScore[i] = (Integer) LocalDateManager
						.shareLocalDateManger().readFromPre(
								Game.LEVELSCORESAVE[i], 0);
			}
			for (int i = 0; i < Game.currentboomTag.length; i++) {
				Game.currentboomTag[i] = (Integer) LocalDateManager
						.shareLocalDateManger().readFromPre(
								Game.boomString[i], 0);
			}
			SceneManager.shareSceneManager().changeScene(4);
			return;
		} else {
			// Toast must be shown from the UI thread, so it is posted there rather than shown
			// directly from the menu callback.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(CCDirector.sharedDirector().getActivity().getApplicationContext(), "NO SAVED NOTES",
							Toast.LENGTH_LONG).show();
				}
			});

		}

	}

	public void moreF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleGameStudio"));
		// The null check covers a director without an activity; ActivityNotFoundException is
		// swallowed when no app handles the market URI, so the tap then does nothing.
		if(CCDirector.sharedDirector().getActivity() !=null){
			try {
				CCDirector.sharedDirector().getActivity().startActivity(it);
			} catch (ActivityNotFoundException e) {
				// no app-store app
			}
		}
	}

	public void rateF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		// The dialog is built and shown on the UI thread for the same reason as the toast in
		// resumeF.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(CCDirector.sharedDirector().getActivity())
						.setTitle("RATE")
						.setMessage("Your rating is our greatest motivator!! ")
						.setPositiveButton("rate",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// The details URI is built from the Java package of
										// GameMainActivity.
										Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+GameMainActivity.class.getPackage().getName()));
										if(CCDirector.sharedDirector().getActivity() !=null){
											try {
												CCDirector.sharedDirector().getActivity().startActivity(it);
											} catch (ActivityNotFoundException e) {
												// no app-store app
											}

										}
									}
								})
						.setNegativeButton("later",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Cancel only dismisses the dialog; nothing records the
										// choice.
										dialog.cancel();
									}
								}).show();

			}
		});
	}

	public void shareF(Object d) {
		SoundManager.sharedSoundEngine().playEffect(9);
		if(CCDirector.sharedDirector().getActivity() != null){
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "thunder fighter");
			intent.putExtra(
					Intent.EXTRA_TEXT,
					" Hello, I found a charming game \"thunder fighter\", It is very funny and interesting."
							+ " You can install it on android market link  \"https://market.android.com/details?id=com.timel.game.fire\"");
			// The send intent is wrapped in a chooser titled with the activity's title, so the
			// user picks the target app on each share.
			CCDirector.sharedDirector().getActivity().startActivity(Intent.createChooser(intent,
					CCDirector.sharedDirector().getActivity().getTitle()));
		
		}
	}
}
