package com.game.JewelsStar.Data;

/**
 * The game's shared state, one static field per value.
 */
public class CCGlobal {
	/** Mode (scene) currently shown, and the mode requested through CCPUB.setGameMode. */
	public static int currentMode;
	public static int nextMode;
	/** Play type: 1 stage, 2 mine, 3 classic. */
	public static int playMode;
	/** State of the active scene (CCPUB.setGameState). */
	public static int gameState;
	/** 1 fading in, 2 fading out; fadeFinished turns true once a fade-out has ended. */
	public static int fadeState;
	public static boolean fadeFinished;
	/** Set when the OS pauses or resumes the app; the round scenes act on them and clear them. */
	public static boolean pausePending;
	public static boolean resumePending;
	/** Stage mode: world 1..4 and 0-based level. */
	public static int currentWorld = 1;
	public static int level;
	public static int frameCounter;
	/** Board scroll offset in pixels. */
	public static int screenOffsetX;
	public static int screenOffsetY;
	public static int score;
	public static int bestScore;
	public static int comboCount;
	public static int moveCount;
	public static int mineCount;
	public static int mineScore;
	public static int savedScore;
	/** Classic: the round (from 0) and the score of the rounds before it. */
	public static int gameRound;
	public static int bonusScore;
	public static boolean dataLoaded;
	public static boolean mineHelpShown;
}
