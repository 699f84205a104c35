package com.game.JewelsStar.Maze;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Function.CCPUB;
import com.rabbit.gbd.Gbd;

/**
 * Mine mode's earth under the jewels (play type 2). Rows 0..TOP_ROW-1 hold jewels (row 0 is the
 * spawn space above the board) and rows TOP_ROW..13 start as earth of 1..3 layers, some with an
 * item buried in them. Earth below LAST_ROW is out of sight and cannot be broken until the board
 * pulls it up.
 * Outside mine mode every cell is open and nothing here acts.
 */
public class CCMineMAP {
	private static final int ROWS = 14;
	private static final int COLS = 7;
	private static final int TOP_ROW = 6;
	// Row 9 ends at y 436, where the other modes' board ends; the rows below are out of sight
	private static final int LAST_ROW = 9;
	private static final int PULL_DLY = 30;
	/**
	 * Score of items 1..8, added to mineScore when the item flies in (effect 27).
	 */
	public static int[] itemScores = {100, 150, 200, 300, 400, 500, 800, 1000};
	// First frame of each item's row in effect 27, so the buried item looks like the one that flies
	private static final int[] itemSprites = {547, 548, 551, 552, 555, 556, 559, 560};

	private static int[][] layers = new int[ROWS][COLS];
	private static int[][] items = new int[ROWS][COLS];
	private static int[][] frames = new int[ROWS][COLS];
	private static int[][] frameTimers = new int[ROWS][COLS];
	// Rows pulled up so far
	private static int depth;
	private static int pullDly;
	private static boolean pulling;

	public static void InitMineMap()
	{
		CCGlobal.screenOffsetX = 0;
		CCGlobal.screenOffsetY = 0;
		depth = 0;
		pullDly = 0;
		pulling = false;
		for(int row = 0; row < ROWS; row++)
		{
			if(CCGlobal.playMode == 2 && row >= TOP_ROW)
			{
				makeEarthRow(row);
				continue;
			}
			for(int col = 0; col < COLS; col++)
			{
				layers[row][col] = 0;
				items[row][col] = 0;
				frames[row][col] = CCScrMAP.GetCurLayerFRM(1);
				frameTimers[row][col] = 0;
			}
		}
		if(CCGlobal.playMode == 2)
		{
			CCGlobal.mineScore = 0;
		}
	}

	// Earth gets harder and its items richer with depth
	private static void makeEarthRow(int pRow)
	{
		int level = depth + pRow - TOP_ROW;
		for(int col = 0; col < COLS; col++)
		{
			layers[pRow][col] = 1 + CCPUB.Random(1 + Math.min(2, level / 6));
			items[pRow][col] = 0;
			if(CCPUB.Random(5) == 0)
			{
				items[pRow][col] = 1 + CCPUB.Random(Math.min(8, 2 + level / 4));
			}
			frames[pRow][col] = CCScrMAP.GetCurLayerFRM(layers[pRow][col] + 1);
			frameTimers[pRow][col] = 0;
		}
	}

	/**
	 * Steps each earth cell's frame down toward its layer's resting frame, as CCScrMAP does for
	 * its blocks. Classic calls this too, so it acts only in mine mode.
	 */
	public static void Main()
	{
		if(CCGlobal.playMode != 2)
		{
			return;
		}
		for(int row = 0; row < ROWS; row++)
		{
			for(int col = 0; col < COLS; col++)
			{
				if(frames[row][col] <= CCScrMAP.GetCurLayerFRM(layers[row][col] + 1))
				{
					continue;
				}
				frameTimers[row][col] += CCPUB.getDeltaTime_H(1);
				if(frameTimers[row][col] > 3)
				{
					frameTimers[row][col] = 0;
					frames[row][col]--;
				}
			}
		}
	}

	/**
	 * Once the TOP_ROW row is dug out and the board has settled for PULL_DLY ticks, the board pulls
	 * up one row: screenOffsetY slides to -44 with the board frozen, then the rows shift up and the
	 * offset returns to 0, so touches map to cells again. The top jewel row leaves the board and a
	 * new earth row enters at the bottom.
	 */
	public static void MineLevelMain()
	{
		if(!pulling)
		{
			if(pullDly > 0)
			{
				pullDly -= CCPUB.getDeltaTime_H(1);
				return;
			}
			if(CCJewelsMAP.isOver || !isRowOpen(TOP_ROW) || !isSettled())
			{
				return;
			}
			CCJewelsMAP.ClearSelBox();
			pulling = true;
		}
		CCJewelsMAP.SpecialState();
		CCGlobal.screenOffsetY -= CCPUB.getDeltaTime_H(2);
		if(CCGlobal.screenOffsetY > -44)
		{
			return;
		}
		shiftUp();
		CCGlobal.screenOffsetY = 0;
		pulling = false;
	}

	private static boolean isRowOpen(int pRow)
	{
		for(int col = 0; col < COLS; col++)
		{
			if(layers[pRow][col] != 0)
			{
				return false;
			}
		}
		return true;
	}

	// Every jewel settled, and every column filled from row 1 down to its earth
	private static boolean isSettled()
	{
		for(int col = 0; col < COLS; col++)
		{
			for(int row = 0; row < ROWS; row++)
			{
				if(CCJewelsMAP.getCellType(row, col) != 0 && CCJewelsMAP.getCellCtrl(row, col) != 512)
				{
					return false;
				}
			}
			for(int row = 1; row < ROWS && layers[row][col] == 0; row++)
			{
				if(CCJewelsMAP.IsCellNULL(row, col))
				{
					return false;
				}
			}
		}
		return true;
	}

	private static void shiftUp()
	{
		depth++;
		for(int col = 0; col < COLS; col++)
		{
			// Bubbling row 0 (empty) down to row 13 moves every other row up one
			for(int row = 0; row < ROWS - 1; row++)
			{
				CCJewelsMAP.SwapCell(row, col, row + 1, col);
			}
			CCJewelsMAP.InitCell(0, col);
			CCJewelsMAP.InitCell(ROWS - 1, col);
			for(int row = 0; row < ROWS; row++)
			{
				if(row < ROWS - 1 && !CCJewelsMAP.IsCellNULL(row, col))
				{
					CCJewelsMAP.cellCurY[row][col] -= 44;
				}
				CCJewelsMAP.cellShakeTime[row][col] = 0;
			}
		}
		for(int row = 0; row < ROWS - 1; row++)
		{
			for(int col = 0; col < COLS; col++)
			{
				layers[row][col] = layers[row + 1][col];
				items[row][col] = items[row + 1][col];
				frames[row][col] = frames[row + 1][col];
				frameTimers[row][col] = frameTimers[row + 1][col];
			}
		}
		makeEarthRow(ROWS - 1);
		CCJewelsMAP.InitHint();
	}

	/**
	 * Drawn in every state of the mine scene: the floor of open cells and the earth blocks (the
	 * CCScrMAP tiles one layer up), with their items.
	 */
	public static void ShowMineMap()
	{
		if(CCGlobal.playMode != 2)
		{
			return;
		}
		for(int row = 0; row < ROWS; row++)
		{
			int y = CCJewelsMAP.getCell_CenterY(row) + CCGlobal.screenOffsetY + CCScrMAP.getSefOff_Y();
			if(y < -22 || y > 534 + 22)
			{
				continue;
			}
			for(int col = 0; col < COLS; col++)
			{
				int x = CCJewelsMAP.getCell_CenterX(col) + CCGlobal.screenOffsetX + CCScrMAP.getSefOff_X();
				Gbd.canvas.writeSprite(CCScrMAP.frameIds[frames[row][col]], x, y, 0);
				if(layers[row][col] != 0 && items[row][col] != 0)
				{
					Gbd.canvas.writeSprite(itemSprites[items[row][col] - 1], x, y, 1);
				}
			}
		}
	}

	/**
	 * A jewel that starts clearing (settled, not the star) breaks one layer of the earth below
	 * it and beside it.
	 */
	public static void SubLayer(int pRow, int pCol)
	{
		if(CCGlobal.playMode != 2 || CCJewelsMAP.getCellCtrl(pRow, pCol) != 512)
		{
			return;
		}
		int type = CCJewelsMAP.getCellType(pRow, pCol);
		if(type < 1 || type > 8)
		{
			return;
		}
		SubLayer_Sub(1, pRow + 1, pCol);
		SubLayer_Sub(1, pRow, pCol - 1);
		SubLayer_Sub(1, pRow, pCol + 1);
	}

	/**
	 * Breaks one layer of (pRow, pCol), as clearCrossBomb's comment says; hitKind is the kind of hit
	 * (1 a neighbouring jewel, 2 a prop's blast). Off-board cells, cells below LAST_ROW, open cells
	 * and other modes are ignored. An item whose earth opens is dug out and flies to the score
	 * (effect 27).
	 */
	public static void SubLayer_Sub(int hitKind, int pRow, int pCol)
	{
		if(CCGlobal.playMode != 2 || pRow < 0 || pRow > LAST_ROW || pCol < 0 || pCol >= COLS)
		{
			return;
		}
		// Earth under earth keeps its last layer, so no hole opens that jewels cannot fall into
		if(layers[pRow][pCol] == 0 || (layers[pRow][pCol] == 1 && !IsMapNULL(pRow - 1, pCol)))
		{
			return;
		}
		layers[pRow][pCol]--;
		if(layers[pRow][pCol] != 0 || items[pRow][pCol] == 0)
		{
			return;
		}
		int x = CCJewelsMAP.getCell_CenterX(pCol) + CCGlobal.screenOffsetX + CCScrMAP.getSefOff_X();
		int y = CCJewelsMAP.getCell_CenterY(pRow) + CCGlobal.screenOffsetY;
		CCNodeObj.effects[0].spawn(27, x, y, items[pRow][pCol], 0);
		items[pRow][pCol] = 0;
		CCGlobal.mineCount++;
	}

	/**
	 * Open cells (and every cell outside mine mode or off the board) are NULL; a jewel falls no
	 * further than the cell above earth.
	 */
	public static boolean IsMapNULL(int pRow, int pCol)
	{
		if(CCGlobal.playMode != 2 || pRow < 0 || pRow >= ROWS || pCol < 0 || pCol >= COLS)
		{
			return true;
		}
		return layers[pRow][pCol] == 0;
	}

	// Each clear holds the pull back until the board has been quiet for PULL_DLY ticks
	public static void setPullDly()
	{
		pullDly = PULL_DLY;
	}

	// Five jewel types at first, one more every 10 rows dug, up to all seven
	public static int getMakeJewelsNum()
	{
		return Math.min(7, 5 + depth / 10);
	}
}
