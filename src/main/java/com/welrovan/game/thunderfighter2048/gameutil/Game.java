/*
 * Static arrays shared across the game hold the current stages, total score, level scores and
 * bombs, each starting as a copy of its new-game value, beside the preference key names used to
 * save them.
 */
package com.welrovan.game.thunderfighter2048.gameutil;

public class Game {

	// A new game's values: only stage 1 open, and a total score (index 8) of 0.
	public static final int[] GAMESTAGEINT = { 1, 0, 0, 0, 0, 0, 0, 0, 0 };

	public static final int[] BOOMTAG = { 3 };

	public static int[] currentGAMESTAGEINT = GAMESTAGEINT.clone();

	public static int[] currentLevelScore = new int[8];

	public static int[] currentboomTag = BOOMTAG.clone();

	// Preference keys
	public static final String[] GAMESTAGESAVE = keys("gameStage", 9);

	public static final String[] LEVELSCORESAVE = keys("levelScore", 8);

	public static final String[] currentLevelScoreName = keys("levelHighScore", 8);

	public static final String[] GameHighScoreRank = keys("highScore", 4);

	public static final String[] boomString = keys("boom", 1);

	/**
	 * Each key is the name followed by its index, so keys("boom", 1) gives only "boom0" and
	 * keys("gameStage", 9) runs from gameStage0 to gameStage8.
	 */
	private static String[] keys(String name, int count) {
		String[] keys = new String[count];
		for (int i = 0; i < count; i++)
			keys[i] = name + i;
		return keys;
	}
}
