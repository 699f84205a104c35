/*
 * Each array maps a digit to its sprite id by index, so CCPUB.ShowNumScale draws digit d with
 * table[d]; every table holds exactly ten entries.
 */
package com.game.JewelsStar.Data;

/**
 * Sprite tables: the digit sprites 0..9 of each number style.
 */
public class CCTBL {
	public static final int[] effectScorePattern = { 473, 474, 475, 476, 477, 478, 479, 480, 481, 482 };
	public static final int[] effectTimePattern = { 484, 485, 486, 487, 488, 489, 490, 491, 492, 493 };
	public static final int[] effectNumPattern = { 494, 495, 496, 497, 498, 499, 500, 501, 502, 503 };
	public static final int[] rankNumPattern = { 504, 505, 506, 507, 508, 509, 510, 511, 512, 513 };
}
