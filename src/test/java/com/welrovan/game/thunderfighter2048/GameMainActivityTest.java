/*
 * Robolectric tests that launch GameMainActivity and drive the game through the cocos2d node tree
 * in the stubs folder. Most tests reach an item by child indexes, activate it and idle the main
 * looper so that posted work runs. They then check the running scene's tag, Game's static arrays,
 * the "game" preferences, and Robolectric's record of toasts, dialogs, started activities and
 * played sounds.
 */
package com.welrovan.game.thunderfighter2048;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import com.welrovan.game.thunderfighter2048.gamelayer.GameMenuLayer;
import com.welrovan.game.thunderfighter2048.gameutil.Game;
import com.welrovan.game.thunderfighter2048.manager.SoundManager;
import com.welrovan.game.thunderfighter2048.other.ScoreLayer;
import com.welrovan.game.thunderfighter2048.other.StartItems;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

	// Menu items: start, load, score, more, sound; the bottom bar's: rate, share.
	private static final int START = 0, LOAD = 1, SCORE = 2, MORE = 3, SOUND = 4;

	private GameMainActivity activity;

	@Before
	public void launch() {
		// The sound flag is static and the silent-toggle test turns it off, so it is set back on
		// before every launch.
		SoundManager.isHaveSound = true;
		activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
	}

	private static CCNode scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/**
	 * Takes one child index per argument: child(scene(), 0, 0, 1, 4) goes scene, GameMenuLayer,
	 * StartItems, its five-item menu, then the sound item.
	 */
	private static CCNode child(CCNode node, int... path) {
		for (int index : path)
			node = node.getChildren().get(index);
		return node;
	}

	/**
	 * Activation calls the target's selector method by reflection; idling the main looper then
	 * delivers queued work, such as the ads broadcast, before the test checks anything.
	 */
	private static void press(CCNode item) {
		((CCMenuItem) item).activate();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(int index) {
		press(child(scene(), 0, 0, 1, index));
	}

	private SharedPreferences.Editor save() {
		return activity.getSharedPreferences("game", 0).edit();
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The pool is private, so it is read by reflection to reach the Robolectric shadow that
	 * records which resources were played.
	 */
	private static ShadowSoundPool soundPool() throws Exception {
		Field field = SoundManager.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		return shadowOf((SoundPool) field.get(SoundManager.sharedSoundEngine()));
	}

	/**
	 * Path of the normal image of the toggle's selected item, which shows which of its two states
	 * is on screen.
	 */
	private static String sprite(CCNode toggle) {
		return ((CCMenuItemSprite) ((CCMenuItemToggle) toggle).selectedItem()).getNormalImage().getFilepath();
	}

	@Test
	public void launchRunsTheMenu() {
		assertEquals(1, scene().getTag());
		assertTrue(child(scene(), 0) instanceof GameMenuLayer);
		assertTrue(child(scene(), 0, 0) instanceof StartItems);
		assertEquals(5, child(scene(), 0, 0, 1).getChildren().size());
	}

	@Test
	public void startWithNoSaveTakesANewGame() {
		// With no "first" value saved, START is expected to reset these dirtied arrays to their
		// new-game values before opening scene 4.
		Game.currentGAMESTAGEINT[8] = 500;
		Game.currentLevelScore[7] = 40;
		Game.currentboomTag[0] = 0;
		press(START);
		assertArrayEquals(Game.GAMESTAGEINT, Game.currentGAMESTAGEINT);
		assertArrayEquals(new int[8], Game.currentLevelScore);
		assertArrayEquals(Game.BOOMTAG, Game.currentboomTag);
		assertEquals(4, scene().getTag());
	}

	@Test
	public void startWithASaveKeepsTheGameInMemory() {
		// A saved "first" of false counts as an existing game, so START keeps the 40 set below
		// instead of resetting it.
		save().putBoolean("first", false).commit();
		Game.currentLevelScore[7] = 40;
		press(START);
		assertEquals(40, Game.currentLevelScore[7]);
		assertEquals(4, scene().getTag());
	}

	@Test
	public void loadRestoresTheSave() {
		// Nothing is saved under gameStage0, yet the test expects it to load as 0 and overwrite
		// the 9 set in memory.
		save().putBoolean("first", false).putInt(Game.GAMESTAGESAVE[8], 1234)
				.putInt(Game.LEVELSCORESAVE[2], 50).putInt(Game.boomString[0], 2).commit();
		Game.currentGAMESTAGEINT[0] = 9;
		press(LOAD);
		assertEquals(1234, Game.currentGAMESTAGEINT[8]);
		assertEquals(0, Game.currentGAMESTAGEINT[0]);
		assertEquals(50, Game.currentLevelScore[2]);
		assertEquals(2, Game.currentboomTag[0]);
		assertEquals(4, scene().getTag());
	}

	@Test
	public void loadWithNoSaveSaysSoAndStays() {
		// Holding the running scene lets assertSame show that the same object still runs after the
		// toast, so no scene change happened.
		CCNode menu = scene();
		press(LOAD);
		assertEquals("NO SAVED NOTES", ShadowToast.getTextOfLatestToast());
		assertSame(menu, scene());
	}

	@Test
	public void scoreShowsTheAdsAndTheScoreScreen() {
		// The ad slot starts hidden and is expected to show once the score item's broadcast
		// reaches the activity's receiver.
		assertEquals(View.GONE, activity.adView.getVisibility());
		press(SCORE);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals(5, scene().getTag());
		assertTrue(child(scene(), 0) instanceof ScoreLayer);
	}

	@Test
	public void scoreScreenShowsSavedAndCurrentScores() {
		SharedPreferences.Editor save = save();
		for (int i = 0; i < 4; i++)
			save.putInt(Game.GameHighScoreRank[i], 100 * i);
		for (int i = 0; i < 8; i++) {
			// Using i - 1 makes level 0's score -1, which checks how a negative value is padded.
			Game.currentLevelScore[i] = i - 1;
			save.putInt(Game.currentLevelScoreName[i], 10 + i);
		}
		save.commit();
		Game.currentGAMESTAGEINT[8] = 12345;
		press(SCORE);
		String shown = "";
		for (CCNode node : child(scene(), 0).getChildren())
			if (node instanceof CCBitmapFontAtlas)
				shown += ((CCBitmapFontAtlas) node).getString() + " ";
		// Labels in child order: the four ranks padded to four digits, the total 12345 unpadded
		// because it is longer, the current level scores -1 to 6 with -1 shown as -001, then the
		// saved level highs 10 to 17.
		assertEquals("0000 0100 0200 0300 12345 -001 0000 0001 0002 0003 0004 0005 0006 "
				+ "0010 0011 0012 0013 0014 0015 0016 0017 ", shown);
	}

	@Test
	public void scoreScreenMenuGoesBackOrToTheBoard() {
		press(SCORE);
		// Child 1 of the score layer is its menu: item 0 goes back to menu scene 1, and item 1
		// goes to board scene 6.
		press(child(scene(), 0, 1, 0));
		assertEquals(1, scene().getTag());
		assertTrue(child(scene(), 0) instanceof GameMenuLayer);
		press(SCORE);
		press(child(scene(), 0, 1, 1));
		assertEquals(6, scene().getTag());
	}

	@Test
	public void soundToggleSilencesTheClicks() throws Exception {
		CCNode toggle = child(scene(), 0, 0, 1, SOUND);
		assertEquals("psoundoff.png", sprite(toggle));
		// The click from the first toggle press is expected to play, then MORE's click is silent
		// until the toggle is pressed a second time.
		soundPool().clearPlayed();
		press(toggle);
		assertTrue(soundPool().wasResourcePlayed(R.raw.button));
		assertEquals("psoundon.png", sprite(toggle));
		soundPool().clearPlayed();
		press(MORE);
		assertFalse(soundPool().wasResourcePlayed(R.raw.button));
		press(toggle);
		press(MORE);
		assertTrue(soundPool().wasResourcePlayed(R.raw.button));
	}

	@Test
	public void soundToggleStartsOnTheOtherStateWhenSilent() {
		// With the static flag off before launch, the toggle is expected to show psoundon.png from
		// the start.
		SoundManager.isHaveSound = false;
		activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
		assertEquals("psoundon.png", sprite(child(scene(), 0, 0, 1, SOUND)));
	}

	@Test
	public void moreSearchesTheMarket() {
		press(MORE);
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:ExampleGameStudio", intent.getDataString());
		// With this set, Robolectric throws when no activity resolves an intent, so the second
		// press passes only if the item copes with a missing market.
		shadowOf(activity.getApplication()).checkActivities(true);
		press(MORE);
	}

	@Test
	public void rateAsksThenOpensTheGamesPage() {
		// StartItems' child 2 and then its child 0 hold the bottom bar's items, with rate at 0 and
		// share at 1.
		press(child(scene(), 0, 0, 2, 0, 0));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("RATE", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.welrovan.game.thunderfighter2048",
				started().getDataString());
		// The positive button is pressed again under activity checks to show that a missing market
		// does not crash it; the negative button must then close the dialog.
		shadowOf(activity.getApplication()).checkActivities(true);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareOffersTheGameAsText() {
		press(child(scene(), 0, 0, 2, 0, 1));
		// The chooser carries the activity title and wraps the plain-text send intent checked
		// below.
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getTitle(), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("thunder fighter", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("charming game"));
	}
}
