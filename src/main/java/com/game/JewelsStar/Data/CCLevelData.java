package com.game.JewelsStar.Data;

/**
 * Turns the level strings of CCWorldAData..CCWorldDData into levels[level][row][col]. A level is
 * 9 rows of 7 characters from the top, rows split by '/'. Characters: '.' no cell (0), '1' plain
 * cell, '2'..'4' a cell with 1..3 block layers to clear (the low byte), 'A'..'D' a lock (0x100)
 * over 1..4, 'a'..'d' ice (0x400) over 1..4. Rows 9..13 stay 0.
 */
class CCLevelData {

	static final int BOARD_ROWS = 14;
	static final int BOARD_COLS = 7;
	static final int USED_ROWS = 9;

	private CCLevelData() {
	}

	static int[][][] decode(String[] levels) {
		int[][][] ret = new int[levels.length][BOARD_ROWS][BOARD_COLS];
		for(int level = 0; level < levels.length; level++) {
			String[] rows = levels[level].split("/");
			if(rows.length != USED_ROWS)
				throw new IllegalArgumentException("level " + level + ": " + rows.length + " rows");
			for(int row = 0; row < USED_ROWS; row++) {
				if(rows[row].length() != BOARD_COLS)
					throw new IllegalArgumentException("level " + level + ", row " + row);
				for(int col = 0; col < BOARD_COLS; col++)
					ret[level][row][col] = decodeCell(rows[row].charAt(col), level);
			}
		}
		return ret;
	}

	private static int decodeCell(char ch, int level) {
		if(ch == '.')
			return 0;
		if(ch >= '1' && ch <= '4')
			return ch - '0';
		if(ch >= 'A' && ch <= 'D')
			return 0x100 | (ch - 'A' + 1);
		if(ch >= 'a' && ch <= 'd')
			return 0x400 | (ch - 'a' + 1);
		throw new IllegalArgumentException("level " + level + ": bad cell '" + ch + "'");
	}
}
