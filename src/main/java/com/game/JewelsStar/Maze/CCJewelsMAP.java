/*
 * Runs the jewel grid of a match-three board. Each Main call is one frame: it advances swaps,
 * falling, match detection, clearing, spawning, hints, thunder strikes and combos, then draws the
 * hint and selection overlays. All state is static and shared, and each cell packs its type,
 * control state, prop and match marks into one int in cellData, with drawn pixel positions kept in
 * cellCurX and cellCurY. Init must run first to set the grid size and origin for the play mode.
 * Main's fixed order matters: drop targets are rebuilt before falling uses them, and the four
 * enable flags are switched off by special phases mid-frame and back on at its end.
 */
package com.game.JewelsStar.Maze;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCProgressBar;
import com.game.JewelsStar.Function.CCTouch;
import com.rabbit.gbd.Gbd;


public class CCJewelsMAP
{
	// Per cell: bits 0-7 jewel type, bits 8-15 control state, bits 16-20 prop, higher bits match flags
	public static int[][] cellData = new int[14][7];
	/**
	 * Pixel centre where the jewel in this cell is drawn; it differs from getCell_CenterX while
	 * swapping or falling, and InitCell sets it to -1.
	 */
	public static int[][] cellCurX = new int[14][7];
	public static int[][] cellCurY = new int[14][7];
	/**
	 * Pixel y of the row each jewel may drop to, or -1; rebuilt from scratch every frame by
	 * updateDropTargets.
	 */
	public static int[][] cellTargetY = new int[14][7];
	/**
	 * Landing rows already taken during one updateDropTargets pass.
	 */
	public static boolean[][] cellClaimed = new boolean[14][7];
	/**
	 * Shake countdown, set to 27 when a falling jewel lands; GetJewelsShake turns it into a y
	 * offset.
	 */
	public static int[][] cellShakeTime = new int[14][7];
	// Two swap slots: state, row1, col1, row2, col2
	public static int[][] swapState = new int[2][5];

	public static boolean inputEnabled;
	private static long lastTickMillis;
	public static boolean hintActive;
	public static int hintRow1;
	public static int hintCol1;
	public static int hintRow2;
	public static int hintCol2;
	/**
	 * Ticks with a still board; a hint is searched for at 32 and drawn from 384.
	 */
	public static int idleTimer;
	public static boolean fallEnabled;
	public static boolean spawnEnabled;
	public static boolean isOver;
	public static boolean isPass;
	public static boolean hintCheckEnabled;
	/**
	 * Set when the hint search finds no move; it narrows the spawn draw and stops further hint
	 * searches until Init or checkLevelEnd clears it.
	 */
	public static boolean noMoveHint;
	public static boolean levelCleared;

	private static boolean bonusMode;
	private static boolean bonusTriggered;
	/**
	 * Cell of the star in bonus mode; bonusRow -1 during bonus mode blocks touch input.
	 */
	private static int bonusRow;
	private static int bonusCol;

	private static int spawnCount;
	/**
	 * Once spawnCount passes spawnLimit, the next spawned jewel may get a random prop;
	 * resetSpawnCounter sets the limit to 20.
	 */
	private static int spawnLimit;
	/**
	 * -1 when idle; setMakeRanThunder loads it and triggerThunder counts it down into strikes.
	 */
	private static int thunderTimer;
	/**
	 * Jewel type being wiped one cell at a time after a type-8 swap, or -1.
	 */
	private static int pendingClearType;
	private static int pendingClearTimer;

	public static int selIndex;
	/**
	 * Run tracking for scanLine: the type of the current run (-1 before a run starts) and how many
	 * cells it has beyond the first.
	 */
	private static int lastLineType;
	private static int lineRunLength;
	public static int mapCols;
	public static int mapRows;
	public static int mapOriginX;
	public static int mapOriginY;
	public static final int[] easyJewelTypes = {1, 2, 3, 4, 5, 6, 7};
	public static final int[] normalJewelTypes = {1, 2, 3, 4, 5, 6, 7};
	/**
	 * Prop bits a spawned jewel can get; setJewelsClear treats 0x20000 as clear row and 0x40000 as
	 * clear column.
	 */
	public static final int[] easyPropValues = {0x020000, 0x040000, 0x080000};
	public static final int[] minePropValues = {0x020000, 0x020000, 0x040000, 0x040000};
	public static final int[] hardPropValues = {0x020000, 0x020000, 0x040000, 0x040000};
	/**
	 * comboCount rises at most once per frame through startCombo and resets 2000 ms after the last
	 * rise.
	 */
	private static int comboCount;
	private static int maxComboCount;
	private static long comboStartMillis;

	/**
	 * Vertical offsets indexed by cellShakeTime / 3.
	 */
	private static final int[] shakeTable = {0, -2, -4, -2, 0, -4, -8, -4, 0};
	/**
	 * Limits startCombo to one increment per frame; updateComboTimer clears it every frame.
	 */
	private static boolean comboCounting;


	/**
	 * Drops only selections with a picked but not yet swapped jewel (status 1), so swaps already
	 * in flight are untouched.
	 */
	public static void ClearSelBox()
	{
		for(int i = 0; i < 2; i++)
		{
			if (swapState[i][0] == 1)
			{
				InitSwapRow(i);
			}
		}
	}

	public static int GetJewelsShake(int pRow, int pCol)
	{
		if (cellShakeTime[pRow][pCol] == 0)
		{
			return 0;
		}
		// Example: time 20 gives index 6 and an offset of -8; time 4 gives index 1 and -2.
		int timeStep = cellShakeTime[pRow][pCol] / 3;
		return shakeTable[timeStep];
	}
	
	public static void Init()
	{
		// mapRows and mapCols are set first because every later loop, including fillCells in
		// InitMapAgain, is bounded by them. Mode 2 uses all 14 rows, spawns in row 1 and starts 4
		// pixels above the screen; modes 1 and 3 use 9 rows starting at y 40.
		switch(CCGlobal.playMode)
		{
			case 1:
				mapCols = 7;
				mapRows = 9;
				mapOriginX = 6;
				mapOriginY = 6 + 44 - 10;
				spawnRow = 0;
				break;
			case 2:
				mapCols = 7;
				mapRows = 14;
				mapOriginX = 6;
				mapOriginY = -4;
				spawnRow = 1;
				break;
			case 3:
				mapCols = 7;
				mapRows = 9;
				mapOriginX = 6;
				mapOriginY = 6 + 44 - 10;
				spawnRow = 0;
				break;
		}
		noMoveHint = false;
		resetBonusState();
		CCScrMAP.InitSCRMap();
		CCMineMAP.InitMineMap();
		CCJewelsTest.InitJewelsTest();
		InitMapAgain();
	}

	public static void InitCell(int pRow, int pCol)
	{
		// An empty cell is cellData 0, and its positions stay -1 until a jewel is spawned there.
		cellData[pRow][pCol] = 0;
		cellCurX[pRow][pCol] = -1;
		cellCurY[pRow][pCol] = -1;
		CCJewelsShow.InitShowJewels(pRow, pCol);
	}

	public static void InitHint()
	{
		hintActive = false;
		hintRow1 = 0;
		hintCol1 = 0;
		hintRow2 = 0;
		hintCol2 = 0;
		idleTimer = 0;
	}

	public static void InitMapAgain()
	{
		// Resets a board for replay without changing the mode's grid size; thunderTimer -1 and
		// pendingClearType -1 mean nothing is queued.
		thunderTimer = -1;
		pendingClearType = -1;
		bonusTriggered = false;

		levelCleared = false;
		setFallFlag(true);
		setIsOver(false);
		setIsPass(false);
		fillCells();
		InitSwap();
		InitHint();
		resetSpawnCounter();
		clearShakeTimers();
		initTimers();

		resetMaxCombo();

		CCScrMAP.InitScrAttr();
	}

	public static void InitSwap()
	{
		selIndex = 0;
		
		for(int i = 0; i < 2; i++)
		{
			InitSwapRow(i);
		}
	}

	public static void InitSwapRow(int pIndex)
	{
		for(int xi = 0; xi < 5; xi++)
		{
			swapState[pIndex][xi] = 0;
		}
	}

	public static boolean IsCellNULL(int pRow, int pCol)
	{
		return (cellData[pRow][pCol] == 0);
	}

	public static boolean IsJewelsShake(int pRow, int pCol)
	{
		return (cellShakeTime[pRow][pCol] != 0);
	}

	public static int JewelsShock( int pRow, int pCol)
	{

		return 0;
	}
	
	public static void Main()
	{
		// setTimePause is called whenever levelCleared is false or noMoveHint is true.
		if(!levelCleared)
		{
			CCProgressBar.setTimePause();
		}
		if(noMoveHint)
		{
			CCProgressBar.setTimePause();
		}
		// The call order carries weight: drop targets are rebuilt before input and falling use
		// them, matches are resolved after landing, and spawning follows the emptying of cleared
		// cells. Special phases (SpecialState, updatePendingClear) clear the enable flags only for
		// the rest of this frame, because the last four lines switch them back on at every call.
		switch(CCGlobal.playMode)
		{
			case 1:
				updateStarBonus();
				clearAllCellsOnPass();
				stepOverClear();
				break;
			case 2:
				CCMineMAP.MineLevelMain();
				stepOverClear();
				break;
			case 3:
				clearAllCellsOnPass();
				stepOverClear();
				break;
		}
		updatePendingClear();
		updateDropTargets();
		handleTouchInput();
		updateSwapAnimation();
		updateFallAnimation();
		checkLevelEnd();
		updateShakeTimers();
		resolveMatches();
		spawnJewels();
		checkIdleHint();
		drawHint();
		drawSelection();
		triggerThunder();
		updateComboTimer();
		showComboEffect();
		ShowJewels();
		spawnEnabled = true;
		fallEnabled = true;
		hintCheckEnabled = true;
		inputEnabled = true;
	}

	private static void ShowJewels()
	{
		CCJewelsShow.ShowJewels();
	}	

	public static void SpecialState()
	{
		// Disables spawning, falling, hint search and input until the end of the current Main
		// call.
		spawnEnabled = false;
		fallEnabled = false;
		hintCheckEnabled = false;
		inputEnabled = false;

	}
	
	public static void SwapCell(int pR1, int pC1, int pR2, int pC2)
	{
		// Data and drawn positions move together, so a jewel keeps its on-screen position while
		// its grid slot changes; falling uses this to move a jewel down one row.
		int mData = cellData[pR1][pC1];
		int mX = cellCurX [pR1][pC1];
		int mY = cellCurY [pR1][pC1];
		cellData[pR1][pC1] = cellData[pR2][pC2];
		cellCurX[pR1][pC1] = cellCurX[pR2][pC2];
		cellCurY[pR1][pC1] = cellCurY[pR2][pC2];
		cellData[pR2][pC2] = mData;
		cellCurX[pR2][pC2] = mX;
		cellCurY[pR2][pC2] = mY;
		CCJewelsShow.ShowJewelsSwap(pR1, pC1, pR2, pC2);
	}

	// 1: same cell, 2: neighbours, 3: apart
	private static int swapDistance(int pR1, int pC1, int pR2, int pC2)
	{
		if(pR1 == pR2 && pC1 == pC2)
		{
			return 1;
		}
		if(Math.abs(pR1 - pR2) == 1 && pC1 == pC2)
		{
			return 2;
		}
		if(Math.abs(pC1 - pC2) == 1 && pR1 == pR2)
		{
			return 2;
		}
		return 3;
	}	

	private static void markLineEffects(int pStatus, int pLen, int pRow, int pCol)
	{
		// Called when a run ends, with pLen one less than the run length and pRow/pCol the first
		// cell after the run. Example: a row run in columns 1 to 3, ended by column 4, arrives as
		// pLen 2 and pCol 4 and marks columns 1, 2 and 3 with 0x200000. A run of 4, or of 5 or
		// more, also tags the cells to become specials: each cell flagged 0x800000 by the player's
		// swap, or else the last cell of the run.
		int len = pLen + 1;
		if(len < 3)
		{
			return;
		}
		boolean hasMovedCell = false;
		int count = len;
		startCombo();
		while(count != 0)
		{
			int row;
			int col;
			int effect;
			if(pStatus == 5)
			{

				row = pRow;
				col = pCol - count;
				effect = 0x200000;
			}
			else
			{
				row = pRow - count;
				col = pCol;
				effect = 0x400000;
			}
			// count is used before the decrement, so the loop visits pCol-len to pCol-1 (or rows
			// pRow-len to pRow-1).
			count--;
			cellData[row][col] |= effect;

			if(getCellAttr(0x800000, row, col))
			{
				hasMovedCell = true;
				if(len == 4)
				{
					setCellProp(row, col, 0x1000000);
				}

				if(len >= 5)
				{
					setCellProp(row, col, 0x2000000);
				}
				continue;
			}
			if(count == 0 && hasMovedCell == false)
			{
				if(len == 4)
				{
					setCellProp(row, col, 0x1000000);
				}
				
				if(len >= 5)
				{
					setCellProp(row, col, 0x2000000);
				}
			}
		}
	}

	private static void setHint(int pR1, int pC1, int pR2, int pC2)
	{
		hintActive = true;
		hintRow1 = pR1;
		hintCol1 = pC1;
		hintRow2 = pR2;
		hintCol2 = pC2;
	}

	private static void fillCells()
	{
		for(int row = 0; row < mapRows; row++)
		{
			for(int col = 0; col < mapCols; col++)
			{
				InitCell(row, col);
			}
		}
	}

	private static void clearAllCellsOnPass()
	{
		// While isPass is set, every frame calls setJewelsClear on each occupied cell, and with
		// isPass on that call posts no score and fires no props. Starting from a random base and
		// wrapping with % visits every cell once.
		if(!isPass)
		{
			return;
		}
		SpecialState();
		int baseRow = CCPUB.Random(mapRows);
		int baseCol = CCPUB.Random(mapCols);
		for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
		{
			for(int colOffset = 0; colOffset < mapCols; colOffset++)
			{
				int row = (rowOffset + baseRow) % mapRows;
				int col = (colOffset + baseCol) % mapCols;
				if(getCellType(row, col) == 0)
				{
					continue;
				}
				setJewelsClear(row, col);
			}
		}
	}

	private static void stepOverClear()
	{
		// After isOver is set, removes one occupied cell per frame that is not mid-swap (ctrl
		// 0x400), in random order and with an effect. Only when none remain does it move the game
		// to state 11 (mode 1) or state 10.
		if(!isOver)
		{
			return;
		}
		SpecialState();
		int baseRow = CCPUB.Random(mapRows);
		int baseCol = CCPUB.Random(mapCols);
		for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
		{
			for(int colOffset = 0; colOffset < mapCols; colOffset++)
			{
				int row = (rowOffset + baseRow) % mapRows;
				int col = (colOffset + baseCol) % mapCols;
				int cellTypeVal = getCellType(row, col);
				int ctrlVal = getCellCtrl(row, col);
				if(cellTypeVal != 0 && ctrlVal != 0x400)
				{
					InitCell(row, col);
					CCGameRenderer.messageManager.addFull(40, 57, cellTypeVal, 0, getCell_CenterX(col), getCell_CenterY(row));
					return;
				}
			}
		}
		if(CCGlobal.playMode == 1)
		{						
			CCPUB.setGameState(11);
			return;
		}
		CCPUB.setGameState(10);
	}

	private static void updateDropTargets()
	{
		// Targets are rebuilt every frame, so a cell emptied this frame opens a landing slot at
		// once.
		for(int row = 0; row < mapRows; row++)
		{
			for(int col = 0; col < mapCols; col++)
			{
				cellClaimed[row][col] = false;
				cellTargetY[row][col] = -1;
			}
		}
		// Rows are walked bottom-up, and each jewel claims the lowest free landing row in its
		// column. The n-th jewel from the bottom therefore targets the n-th valid row from the
		// bottom. cellClaimed marks the rows already claimed.
		for(int row = 0; row < mapRows; row++)
		{
			for(int col = 0; col < mapCols; col++)
			{
				// srcRow walks from the bottom row up.
				int srcRow = mapRows - 1 - row;
				int dropRow = findLandingRow(col);
				if(getCellType(srcRow, col) == 0 || dropRow == -1)
				{
					continue;
				}
				cellClaimed[dropRow][col] = true;
				cellTargetY[srcRow][col] = getCell_CenterY(dropRow);
			}
		}
	}

	private static void handleTouchInput()
	{
		if(!inputEnabled)
		{
			return;
		}
		// While bonus mode is on and bonusRow is -1, touches are ignored.
		if(bonusMode && bonusRow == -1)
		{
			return;
		}
		for(int i = 0; i < CCTouch.getTouchDownCount(); i++)
		{
			if(CCTouch.chkTouchDown(i))
			{
				int x = CCTouch.getTouchDown_X(i);
				int y = CCTouch.getTouchDown_Y(i);	
				handleTouchSelect(4, x, y);
			}
		}
		for(int i = 0; i < CCTouch.getTouchMoveCount(); i++)
		{
			if(CCTouch.chkTouchMove(i))
			{
				int x = CCTouch.getTouchMove_X(i);
				int y = CCTouch.getTouchMove_Y(i);	
				handleTouchSelect(16, x, y);
			}
		}
	}

	private static void updateSwapAnimation()
	{
		// Both jewels move toward each other by getDeltaTime_H(4) per frame. As soon as either
		// reaches the other's centre, both snap there and SwapCell exchanges their data, which
		// leaves each jewel at its new cell's centre. Only one branch applies, because
		// handleTouchSelect pairs only direct neighbours.
		for(int group = 0; group < 2; group++)
		{
			int status = swapState[group][0];
			if(status == 2 || status == 3)
			{
				int r1 = swapState[group][1];
				int c1 = swapState[group][2];
				int r2 = swapState[group][3];
				int c2 = swapState[group][4];
				if(c1 < c2)
				{
					cellCurX[r1][c1] += CCPUB.getDeltaTime_H(4);
					cellCurX[r2][c2] -= CCPUB.getDeltaTime_H(4);
					if(cellCurX[r1][c1] >= getCell_CenterX(c1 + 1) || cellCurX[r2][c2] <= getCell_CenterX(c2 - 1))
					{
						cellCurX[r1][c1] = getCell_CenterX(c1 + 1);
						cellCurX[r2][c2] = getCell_CenterX(c2 - 1);
						SwapCell(r1, c1, r2, c2);
						onSwapFinished(status, group, r1, c1, r2, c2);
					}
				}
				else if(c1 > c2)
				{
					cellCurX[r1][c1] -= CCPUB.getDeltaTime_H(4);
					cellCurX[r2][c2] += CCPUB.getDeltaTime_H(4);
					if(cellCurX[r1][c1] <= getCell_CenterX(c1 - 1) || cellCurX[r2][c2] >= getCell_CenterX(c2 + 1))
					{
						cellCurX[r1][c1] = getCell_CenterX(c1 - 1);
						cellCurX[r2][c2] = getCell_CenterX(c2 + 1);
						SwapCell(r1, c1, r2, c2);
						onSwapFinished(status, group, r1, c1, r2, c2);
					}
				}
				else if(r1 < r2)
				{
					cellCurY[r1][c1] += CCPUB.getDeltaTime_H(4);
					cellCurY[r2][c2] -= CCPUB.getDeltaTime_H(4);
					if(cellCurY[r1][c1] >= getCell_CenterY(r1 + 1) || cellCurY[r2][c2] <= getCell_CenterY(r2 - 1))
					{
						cellCurY[r1][c1] = getCell_CenterY(r1 + 1);
						cellCurY[r2][c2] = getCell_CenterY(r2 - 1);
						SwapCell(r1, c1, r2, c2);
						onSwapFinished(status, group, r1, c1, r2, c2);
					}
				}
				else if(r1 > r2)
				{
					cellCurY[r1][c1] -= CCPUB.getDeltaTime_H(4);
					cellCurY[r2][c2] += CCPUB.getDeltaTime_H(4);
					if(cellCurY[r1][c1] <= getCell_CenterY(r1 - 1) || cellCurY[r2][c2] >= getCell_CenterY(r2 + 1))
					{
						cellCurY[r1][c1] = getCell_CenterY(r1 - 1);
						cellCurY[r2][c2] = getCell_CenterY(r2 + 1);
						SwapCell(r1, c1, r2, c2);
						onSwapFinished(status, group, r1, c1, r2, c2);
					}
				}
			}
		}
	}

	private static void updateFallAnimation()
	{
		// The walk is bottom-up, so a jewel that SwapCell moves down lands in a row already
		// visited this frame and drops at most one row per frame. Resting cells (0x200) are also
		// nudged down and snapped back each frame, which is how a resting jewel starts falling
		// once the cell below empties.
		for(int row = 0; row < mapRows; row++)
		{
			for(int col = 0; col < mapCols; col++)
			{
				int srcRow = mapRows - 1 - row;
				if(getCellType(srcRow, col) == 0)
				{
					continue;
				}
				int status = getCellCtrl(srcRow, col);
				if(status != 0x200 && status != 0x100)
				{
					continue;
				}
				cellCurY[srcRow][col] += CCPUB.getDeltaTime_H(8);
				setCellCtrl(srcRow, col, 256);
				if(cellCurY[srcRow][col] >= getCell_CenterY(srcRow))
				{
					// A jewel keeps falling only while the cell below is empty, its target row is
					// not yet reached and fallEnabled is on; otherwise it snaps to its own centre.
					if(srcRow != mapRows - 1 && IsCellNULL(srcRow + 1, col) && cellCurY[srcRow][col] < cellTargetY[srcRow][col] && fallEnabled)
					{
						SwapCell(srcRow, col, srcRow + 1, col);
					}
					else
					{
						cellCurY[srcRow][col] = getCell_CenterY(srcRow);
						setCellCtrl(srcRow, col, 512);
						// status was read before this step, so only a jewel that was already
						// falling (0x100) shakes and plays the landing sound; a resting one does
						// not.
						if(status == 256)
						{
							startShake(srcRow, col);
							CCMedia.PlaySound(0);
						}
					}
				}
			}
		}
	}

	private static int findLandingRow(int mCol)
	{
		// Walks down from row 0, keeping the last unclaimed row whose CCScrMAP cell is not empty.
		// It stops at a locked cell or where the next row's mine cell is not empty, and returns -1
		// if no row qualifies.
		int mRow = -1;
		for(int row = 0; row < mapRows; row++)
		{
			if(!cellClaimed[row][mCol] && !CCScrMAP.IsScrNULL(row, mCol))
			{
				mRow = row;
			}
			if(CCScrMAP.IsScrLock(row, mCol) || !CCMineMAP.IsMapNULL(row + 1, mCol))
			{
				break;
			}
		}
		return mRow;
	}

	private static void handleTouchSelect(int status, int x, int y )
	{
		// status 4 is a touch-down and 16 a move. A tap picks a jewel; a tap on a neighbour starts
		// the swap, a tap on the same jewel is ignored and a tap farther away picks the new jewel
		// instead. A drag from the picked jewel onto a neighbour also starts the swap, and a drag
		// to a distant cell drops the pick. Starting a swap marks both cells 0x400 and moves
		// selIndex to the other slot.
		int col = getJewelMap_Col(x);
		int row =  getJewelMap_Row(y);
		if(col == -1)
		{
			return;
		}
		if(row == -1)
		{
			return;
		}
		// Only resting jewels that are not under ice or a lock respond.
		if(!isMatchable(row, col))
		{
			return;
		}
		if(status == 4)
		{
			if(swapState[selIndex][0] == 0)
			{
				swapState[selIndex][0] = 1;
				swapState[selIndex][1] = row;
				swapState[selIndex][2] = col;
			}
			else if(swapState[selIndex][0] == 1)
			{
				int mRelation = swapDistance(swapState[selIndex][1], swapState[selIndex][2], row, col);
				if(mRelation == 1)
				{
					return;
				}
				if(mRelation == 2)
				{
					swapState[selIndex][0] = 2;
					swapState[selIndex][3] = row;
					swapState[selIndex][4] = col;
					setCellCtrl(swapState[selIndex][1], swapState[selIndex][2], 1024);
					setCellCtrl(swapState[selIndex][3], swapState[selIndex][4], 1024);
					selIndex++;
					selIndex %= 2;
					return;
				}
				swapState[selIndex][0] = 1;
				swapState[selIndex][1] = row;
				swapState[selIndex][2] = col;
			}
			return;
		}
		if(status == 16)
		{
			if(swapState[selIndex][0] != 1)
			{
				return;
			}
			int mRelation = swapDistance(swapState[selIndex][1], swapState[selIndex][2], row, col);
			if(mRelation == 1)
			{
				return;
			}
			if(mRelation == 2)
			{
				swapState[selIndex][0] = 2;
				swapState[selIndex][3] = row;
				swapState[selIndex][4] = col;
				setCellCtrl(swapState[selIndex][1], swapState[selIndex][2], 1024);
				setCellCtrl(swapState[selIndex][3], swapState[selIndex][4], 1024);
				selIndex++;
				selIndex %= 2;
			}
			if(mRelation == 3)
			{
				InitSwapRow(selIndex);
				return;
			}
		}
	}

	private static void markPendingClear(int pRow1, int pCol1, int pRow2, int pCol2)
	{
		// Clears the type-8 jewel at once and records its partner's type, which updatePendingClear
		// then wipes from the board cell by cell.
		startCombo();
		setCellCtrl(pRow1, pCol1, 512);
		setCellCtrl(pRow2, pCol2, 512);
		setJewelsClear(pRow1, pCol1);
		pendingClearType = getCellType(pRow2, pCol2);
		pendingClearTimer = 0;
	}

	private static void onSwapFinished(int status, int swapIndex, int r1, int c1, int r2, int c2)
	{
		// Runs after the data swap. A type-8 jewel swapped with anything but the star (9) triggers
		// markPendingClear. A first swap (status 2) with no match at either cell becomes status 3;
		// both jewels now sit at their new centres, so the next frames animate them back.
		// Otherwise a matching cell gets 0x800000 so markLineEffects places any special jewel
		// there, and both cells rest at 0x200.
		int type1 = getCellType(r1, c1);
		int type2 = getCellType(r2, c2);
		if(type1 == 8 && type2 != 9)
		{
			markPendingClear(r1, c1, r2, c2);
			InitSwapRow(swapIndex);
			return;
		}
		if(type2 == 8 && type1 != 9)
		{
			markPendingClear(r2, c2, r1, c1);
			InitSwapRow(swapIndex);
			return;
		}
		if(status == 2 && !hasMatch3(r1, c1) && !hasMatch3(r2, c2))
		{
			swapState[swapIndex][0] = 3;
			CCMedia.PlaySound(2);
			return;
		}
		if(hasMatch3(r1, c1))
		{
			cellData[r1][c1] |= 0x800000;
		}
		if(hasMatch3(r2, c2))
		{
			cellData[r2][c2] |= 0x800000;
		}
		InitSwapRow(swapIndex);
		setCellCtrl(r1, c1, 512);
		setCellCtrl(r2, c2, 512);
	}

	private static boolean isMatchable(int mR, int mC)
	{
		// Out-of-range, ice, locked and empty cells fail, and so does any cell not resting at
		// 0x200. Falling, swapping and clearing cells are therefore left out of matches, hints and
		// input.
		if(mR < 0 || mR >= mapRows || mC < 0 || mC >= mapCols)
		{
			return false;
		}
		if(CCScrMAP.IsScrIce(mR, mC))
		{
			return false;
		}
		if(CCScrMAP.IsScrLock(mR, mC))
		{
			return false;
		}
		if(cellData[mR][mC] == 0)
		{
			return false;
		}
		if(getCellCtrl(mR, mC) == 512)
		{
			return true;
		}
		return false;
	}

	private static void checkLevelEnd()
	{
		// In modes 1 and 3 the scan stops without change at the first falling cell (0x100) it
		// meets. Meeting a clearing cell (0x800) first, or finishing with any jewel on the board,
		// sets levelCleared. Mode 2 checks only cells from row 1 where the mine map is empty, and
		// leaves the flag unchanged at an empty or falling cell there. Once true, the flag stays
		// set until InitMapAgain.
		switch(CCGlobal.playMode)
		{
			case 1:
			case 3:
				if(levelCleared)
				{
					return;
				}
				boolean hasJewel = false;
				for(int Row = 0; Row < mapRows; Row++)
				{
					for(int Col = 0; Col < mapCols; Col++)
					{
						if(getCellType(Row, Col) != 0)
						{
							if(getCellCtrl(Row, Col) == 256)
							{
								return;
							}
							if(getCellCtrl(Row, Col) == 2048)
							{
								noMoveHint = false;
								levelCleared = true;
								return;
							}
							hasJewel = true;
						}
					}
				}
				if(hasJewel == true)
				{	
					noMoveHint = false;
					levelCleared = true;
					return;
				}
				break;
			case 2:
				if(levelCleared)
				{
					return;
				}
				for(int Row = 1; Row < mapRows; Row++)
				{
					for(int Col = 0; Col < mapCols; Col++)
					{
						if(CCMineMAP.IsMapNULL(Row, Col))
						{
							if(getCellType(Row, Col) == 0)
							{
								return;
							}
							if(getCellCtrl(Row, Col) == 256)
							{
								return;
							}
							if(getCellCtrl(Row, Col) == 2048)
							{
								noMoveHint = false;
								levelCleared = true;
								return;
							}
						}
					}
				}
				noMoveHint = false;
				levelCleared = true;
				return;
		}
	}

	private static void clearShakeTimers()
	{
		for(int Row = 0; Row < mapRows; Row++)
		{
			for(int Col = 0; Col < mapCols; Col++)
			{
				cellShakeTime[Row][Col] = 0;
			}
		}
	}

	private static void updateShakeTimers()
	{
		for(int Row = 0; Row < mapRows; Row++)
		{
			for(int Col = 0; Col < mapCols; Col++)
			{
				if(cellShakeTime[Row][Col] == 0)
				{
					continue;
				}
				cellShakeTime[Row][Col] -= CCPUB.getDeltaTime_H(1);
				// getDeltaTime_H(1) may overshoot, so the timer is clamped at 0, which
				// GetJewelsShake treats as no shake.
				if(cellShakeTime[Row][Col] < 0)
				{
					cellShakeTime[Row][Col] = 0;
				}
			}
		}
	}

	private static void resolveMatches()
	{
		// Row scans and then column scans mark runs through markLineEffects; lineRunLength and
		// lastLineType are reset per line so a run never spans two lines. The third pass turns the
		// marks into results.
		for(int Row = 0; Row < mapRows; Row++)
		{
			lineRunLength = 0;
			lastLineType = -1;
			for(int Col = 0; Col < mapCols; Col++)
			{
				scanLine(5, Row, Col);
			}
		}
		for(int Col = 0; Col < mapCols; Col++)
		{
			lineRunLength = 0;
			lastLineType = -1;
			for(int Row = 0; Row < mapRows; Row++)
			{
				scanLine(6, Row, Col);
			}
		}
		for(int Row = 0; Row < mapRows; Row++)
		{
			for(int Col = 0; Col < mapCols; Col++)
			{
				if(getCellCtrl(Row, Col) != 2048)
				{
					// A cell from a run of 4 survives as a cross-bomb jewel (prop 0x10000) and a
					// cell from a run of 5 or more survives as type 8; both queue thunder strikes,
					// and their line marks are removed so they are not cleared.
					if(getCellAttr(0x1000000, Row, Col))
					{
						setMakeRanThunder(1);
						cellData[Row][Col] &= 0xfeffffff;
						cellData[Row][Col] &= 0xff9fffff;
						cellData[Row][Col] |= 0x10000;
					}
					else if(getCellAttr(0x2000000, Row, Col))
					{
						setMakeRanThunder(2);
						cellData[Row][Col] &= 0xfdffffff;
						cellData[Row][Col] &= 0xff9fffff;
						setCellType(8, Row, Col);
					}
					else if(getCellAttr(0x600000, Row, Col))
					{
						setMakeRanThunder(2);
						if(getCellProp(Row, Col) == 0)
						{
							cellData[Row][Col] &= 0xff9fffff;
							setCellType(8, Row, Col);
							continue;
						}
					}
					if(getCellAttr(0x200000, Row, Col))
					{
						setJewelsClear(Row, Col);
					}
					if(getCellAttr(0x400000, Row, Col))
					{
						setJewelsClear(Row, Col);
					}
					continue;
				}
				// Cleared cells are emptied only once CCJewelsShow reports their animation no
				// longer valid.
				if(!CCJewelsShow.chkShowJewelsValid(Row, Col))
				{
					InitCell(Row, Col);
				}
			}
		}
	}

	private static void spawnJewels()
	{
		// Fills the spawn row of each column that is empty and has a landing row. The type comes
		// from the bonus star first, then from CCJewelsTest.MakeJewelsTest, then from a random
		// draw by play mode; noMoveHint lowers the draw's argument to Random(5).
		if(!spawnEnabled)
		{
			return;
		}
		if(CCScrMAP.getMoveFlag())
		{
			return;
		}
		int col = 0;
		while(col < mapCols)
		{
			if(cellData[spawnRow][col] != 0)
			{
				col++;
			}
			else if(findLandingRow(col) == -1)
			{
				col++;
			}
			else
			{
				int type = -1;
				if(bonusMode)
				{
					int landingRow = findLandingRow(col);
					if(bonusRow != landingRow || bonusCol != col)
					{
						type = -1;
					}
					else
					{
						// While bonusTriggered is set, the bonus cell's column is left unfilled;
						// otherwise the star (type 9) spawns there once.
						if(bonusTriggered)
						{
							col++;
							continue;
						}
						else
						{
							bonusTriggered = true;
							type = 9;
						}
					}
				}
				if(type == -1)
				{
					type = CCJewelsTest.MakeJewelsTest(findLandingRow(col), col);
					if(type == -1)
					{
						switch(CCGlobal.playMode)
						{
							case 1:
								if(noMoveHint)
								{
									type = easyJewelTypes[CCPUB.Random(5)];
									break;
								}
								type = easyJewelTypes[CCPUB.Random(6)];
								break;
							case 2:
								if(noMoveHint)
								{
									type = easyJewelTypes[CCPUB.Random(5)];
									break;
								}
								type = easyJewelTypes[CCPUB.Random(CCMineMAP.getMakeJewelsNum())];
								break;
							case 3:
								type = normalJewelTypes[CCPUB.Random(7)];
								break;
						}
					}
				}
				setCellType(type, spawnRow, col);
				setCellCtrl(spawnRow, col, 256);
				cellCurX[spawnRow][col] = getCell_CenterX(col);
				// A new jewel starts one cell (44 pixels) above its row, or directly behind the
				// jewel below if that one is still falling, so a column refills as a packed stack.
				if(cellData[spawnRow + 1][col] == 0 || getCellCtrl(spawnRow + 1, col) != 256)
				{
					cellCurY[spawnRow][col] = getCell_CenterY(spawnRow) - 44;
				}
				else
				{
					cellCurY[spawnRow][col] = cellCurY[spawnRow + 1][col] - 44;
				}
				CCJewelsShow.MakeShowJewels(spawnRow, col);
				spawnCount++;
				// spawnCount resets each time it passes spawnLimit, so every 21st spawn gets a
				// chance (Random(3) == 1) at a prop; setCellProp leaves type 8 and jewels that
				// already have a prop unchanged.
				if(spawnCount > spawnLimit)
				{
					resetSpawnCounter();
					if(CCPUB.Random(3) == 1)
					{
						switch(CCGlobal.playMode)
						{
							case 1:
								setCellProp(spawnRow, col, easyPropValues[CCPUB.Random(3)]);
								break;
							case 2:
								setCellProp(spawnRow, col, minePropValues[CCPUB.Random(4)]);
								break;
							case 3:
								setCellProp(spawnRow, col, hardPropValues[CCPUB.Random(4)]);
								break;
						}
					}
				}
				col++;
			}
		}
	}

	private static void resetSpawnCounter()
	{
		spawnCount = 0;
		spawnLimit = 20;
	}

	private static void checkIdleHint()
	{
		// Any swapping, falling or clearing cell resets the hint and the idle timer. After 32 idle
		// ticks it searches from a random cell and stops as soon as findHintMove sets a hint; a
		// free type-8 jewel also ends the search, without setting a hint. If nothing is found,
		// noMoveHint is set and a message is posted.
		if(noMoveHint)
		{
			return;
		}
		if(!hintCheckEnabled)
		{
			return;
		}
		if(CCScrMAP.getMoveFlag())
		{
			return;
		}
		for(int row = 0; row < mapRows; row++)
		{
			for(int col = 0; col < mapCols; col++)
			{
				int status = getCellCtrl(row, col);
				if(status == 2048 || status == 256 || status == 1024)
				{
					InitHint();
					return;
				}
			}
		}
		idleTimer += CCPUB.getDeltaTime_H(1);
		if(hintActive || idleTimer < 32)
		{
			return;
		}
		int baseRow = CCPUB.Random(mapRows);
		int baseCol = CCPUB.Random(mapCols);
		for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
		{
			for(int colOffset = 0; colOffset < mapCols; colOffset++)
			{
				int row = (rowOffset + baseRow) % mapRows;
				int col = (colOffset + baseCol) % mapCols;
				// A free bomb jewel always counts as a possible move
				if(getCellType(row, col) == 8)
				{
					if(!CCScrMAP.IsScrIce(row, col) && !CCScrMAP.IsScrLock(row, col))
					{
						return;
					}
					continue;
				}
				if(cellData[row][col] == 0)
				{
					continue;
				}
				if(getCellCtrl(row, col) != 512)
				{
					continue;
				}
				if(!isMatchable(row, col) || !findHintMove(row, col))
				{
					continue;
				}
				return;
			}
		}
		noMoveHint = true;
		CCGameRenderer.messageManager.add(40, 54, 0);
	}

	private static void drawHint()
	{
		// The hint is found at 32 idle ticks but drawn only from 384, and it is dropped if either
		// cell stops being matchable. frame cycles through 0 to 5 every three frames to play the
		// ping-pong sprite sequence; a row pair is drawn at the mid x, a column pair at the mid y.
		if(idleTimer < 384)
		{
			return;
		}
		if(hintActive)
		{
			if(!isMatchable(hintRow1, hintCol1))
			{
				InitHint();
			}
			if(!isMatchable(hintRow2, hintCol2))
			{
				InitHint();
			}
		}
		if(!hintActive)
		{
			return;
		}
		int frame = CCGlobal.frameCounter / 3 % 6;
		int x1 = cellCurX[hintRow1][hintCol1];
		int y1 = cellCurY[hintRow1][hintCol1];
		int x2 = cellCurX[hintRow2][hintCol2];
		int y2 = cellCurY[hintRow2][hintCol2];
		if(hintRow1 == hintRow2)
		{
			int midX = (x1 + x2) / 2;
			Gbd.canvas.writeSprite(hintSpriteFrames[0][frame], midX, y1, 3);
			return;
		}
		int midY = (y1 + y2) / 2;
		Gbd.canvas.writeSprite(hintSpriteFrames[1][frame], x2, midY, 3);
	}

	private static void drawSelection()
	{
		// Blinks the selection frame every 8 frames at the picked jewel's drawn position.
		for(int i = 0; i < 2; i++)
		{
			if(swapState[i][0] == 1)
			{
				int row = swapState[i][1];
				int col = swapState[i][2];
				int frame = CCGlobal.frameCounter / 8 % 2;
				Gbd.canvas.writeSprite(selectSprites[frame], cellCurX[row][col], cellCurY[row][col], 3);
			}
		}
	}

	private static void triggerThunder()
	{
		// thunderTimer counts frames down, and a strike is tried only when the value before the
		// decrement is a multiple of 32 and the value after is positive. Example: from -1,
		// setMakeRanThunder(2) gives 64; strikes fire at 64 and 32, and at 0 the timer drops to -1
		// and stops. Each strike clears one random resting, non-star cell, preferring one outside
		// an opened layer, then in bonus mode one below the star, then any.
		int thunderStep;
		if(thunderTimer == -1)
		{
			return;
		}
		thunderStep = thunderTimer;
		thunderTimer--;
		if(thunderStep % 32 != 0)
		{
			return;
		}
		if(thunderTimer <= 0)
		{
			return;
		}
		int baseRow = CCPUB.Random(mapRows);
		int baseCol = CCPUB.Random(mapCols);
		for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
		{
			for(int colOffset = 0; colOffset < mapCols; colOffset++)
			{
				int row = (rowOffset + baseRow) % mapRows;
				int col = (colOffset + baseCol) % mapCols;
				if(isMatchable(row, col) && getCellCtrl(row, col) == 512)
				{
					if(!CCScrMAP.IsOpenedLayer(row, col))
					{
						if(getCellType(row, col) != 9)
						{
							clearCellWithEffect(row, col);
							return;
						}
					}
				}
			}
		}
		if(bonusMode)
		{
			int thunderOffset = 0;
			int thunderLimit = 0;
			int thunderRow = 0;
			boolean thunderReady = false;
			for(int col = 0; col < mapCols; col++)
			{
				for(int row = 0; row < mapRows; row++)
				{
					if(!thunderReady)
					{
						if(getCellType(row, col) == 9)
						{
							thunderRow = row + 1;
							thunderLimit = CCScrMAP.getCellValid_D(col) - thunderRow;
							if(thunderLimit < 0)
							{
								return;
							}
							thunderOffset = CCPUB.Random(thunderLimit);
							thunderReady = true;
						}
					}
					else
					{
						// Bonus strike row: thunderRow is the row below the star, and the offset
						// wraps inside thunderRow..thunderRow+thunderLimit. Example: star at row 2
						// with getCellValid_D 8 gives thunderRow 3 and limit 5; offset 2 maps row
						// 3 to row 5.
						int strikeRow = ((row - thunderRow) + thunderOffset) % (thunderLimit + 1) + thunderRow;
						if(isMatchable(strikeRow, col) && getCellCtrl(strikeRow, col) == 512)
						{
							clearCellWithEffect(strikeRow, col);
							return;
						}
					}
				}
				// Only the first column holding the star is searched.
				if(thunderReady)
				{
					break;
				}
			}
		}
        for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
		{
			for(int colOffset = 0; colOffset < mapCols; colOffset++)
			{
				int row = (rowOffset + baseRow) % mapRows;
				int col = (colOffset + baseCol) % mapCols;
				if(isMatchable(row, col) && getCellCtrl(row, col) == 512)
				{
					if(getCellType(row, col) != 9)
					{
						clearCellWithEffect(row, col);
						return;
					}
				}
			}
		}
	}

	private static void initTimers()
	{
		comboCounting = false;
		comboCount = 0;
		maxComboCount = 0;
		lastTickMillis = System.currentTimeMillis();
		comboStartMillis = System.currentTimeMillis();
	}

	private static void updateComboTimer()
	{
		// Runs every frame. Clearing comboCounting lets startCombo count once in the next frame,
		// and 2000 ms after the last startCombo both counters reset, so a later chain shows its
		// messages again.
		comboCounting = false;
		
		lastTickMillis = System.currentTimeMillis();
		if(lastTickMillis - comboStartMillis > 2000)
		{
			comboCount = 0;
			maxComboCount = 0;
		}
	}

	public static void clrCellProp(int pRow, int pCol)
	{
		cellData[pRow][pCol] &= 0xffe0ffff;
	}

	private static void startCombo()
	{
		if(comboCounting)
		{
			return;
		}
		comboCounting = true;
		comboCount++;
		lastTickMillis = System.currentTimeMillis();
		comboStartMillis = System.currentTimeMillis();
	}

	private static void resetMaxCombo()
	{
		maxComboCount = 0;
	}

	private static void showComboEffect()
	{
		// Posts a combo message each time the count sets a new maximum of 3 or more, with the
		// value count minus 2; a count of 4 gives 2.
		if(comboCount > maxComboCount)
		{
			maxComboCount = comboCount;
			if(maxComboCount >= 3)
			{
				CCGameRenderer.messageManager.addFull(40, 60, maxComboCount - 2, 0, 160, 240);
			}
            
		}
	}

	private static void resetBonusState()
	{
		bonusMode = false;
		bonusTriggered = false;
		bonusRow = -1;
		bonusCol = -1;
	}

	private static void updateStarBonus()
	{
		// Mode 1 only. When CCScrMAP.IsSCRMapAllOpen is true, bonus mode starts: from a random
		// column it takes the first one for which IsScrNULL_C is false and makes its top non-empty
		// row the bonus cell. In bonus mode it finds the star (type 9), draws its effect and
		// tracks its cell. Once the star is not mid-swap and sits at its column's getCellValid_D
		// row, it is removed, isPass is set and bonusRow goes to -1.
		if(bonusMode)
		{
			for(int col = 0; col < mapCols; col++)
			{
				for(int row = 0; row < mapRows; row++)
				{
					if(getCellType(row, col) == 9)
					{
						showJewelsStarEff(row, col);
						bonusRow = row;
						bonusCol = col;
						if(getCellCtrl(row, col) != 1024 && CCScrMAP.getCellValid_D(col) == row)
						{
							InitCell(row, col);
							setIsPass(true);
							CCGameRenderer.messageManager.addFull(40, 53, 0, 0, getCell_CenterX(col), getCell_CenterY(row));
							bonusRow = -1;
							bonusCol = -1;
						}
						return;
					}
				}
			}
			return;
		}
		if(!CCScrMAP.IsSCRMapAllOpen())
		{
			return;
		}
		bonusMode = true;
		bonusTriggered = true;

		int bonusCellCol = 0;
		int startCol = CCPUB.Random(mapCols);
		for(int offset = 0; offset < mapCols; offset++)
		{
			bonusCellCol = (offset + startCol) % mapCols;
			if(!CCScrMAP.IsScrNULL_C(bonusCellCol))
			{
				break;
			}
		}
		for(int row = 0; row < mapRows; row++)
		{
			if(!CCScrMAP.IsScrNULL(row, bonusCellCol))
			{
				bonusRow = row;
				bonusCol = bonusCellCol;
				CCGameRenderer.messageManager.addFull(40, 52, 0, 0, bonusCol, bonusRow);
				return;
			}
		}
	}

	private static void updatePendingClear()
	{
		// While a type is pending, spawning, falling and hint search pause for this frame, and
		// every 8 accumulated ticks one matchable cell of that type is cleared with an effect.
		// When none is left, the pending type goes back to -1.
		if(pendingClearType != -1)
		{
			spawnEnabled = false;
			fallEnabled = false;
			hintCheckEnabled = false;
			pendingClearTimer += CCPUB.getDeltaTime_H(1);
			if(pendingClearTimer < 8)
			{
				return;
			}
			pendingClearTimer = 0;
			int baseRow = CCPUB.Random(mapRows);
			int baseCol = CCPUB.Random(mapCols);
			for(int rowOffset = 0; rowOffset < mapRows; rowOffset++)
			{
				for(int colOffset = 0; colOffset < mapCols; colOffset++)
				{
					int row = (rowOffset + baseRow) % mapRows;
					int col = (colOffset + baseCol) % mapCols;
					if(getCellType(row, col) == pendingClearType && isMatchable(row, col))
					{
						clearCellWithEffect(row, col);
						return;
					}
				}
			}
			pendingClearType = -1;
		}
	}

	private static void startShake(int pRow, int pCol)
	{
		cellShakeTime[pRow][pCol] = 27;
	}

	// status 5 scans rows, status 6 scans columns
	private static void scanLine(int status, int row, int col)
	{
		int cellType = getCellType(row, col);
		boolean matchable = isMatchable(row, col);
		// A run breaks on a non-matchable cell or a change of type, and the run so far goes to
		// markLineEffects with this cell as its end. A non-matchable cell leaves lastLineType at
		// -1 so the next cell starts a new run.
		if(!matchable || lastLineType != cellType || lastLineType == -1)
		{
			markLineEffects(status, lineRunLength, row, col);
			lineRunLength = 0;
			lastLineType = cellType;
			if(matchable)
			{
				return;
			}
			lastLineType = -1;
			return;
		}
		lineRunLength++;
		// A run that reaches the last column or row is closed here, with its end one past the
		// edge.
		if(col == mapCols - 1 && status == 5)
		{
			markLineEffects(status, lineRunLength, row, col + 1);
		}
		if(row == mapRows - 1 && status == 6)
		{
			markLineEffects(status, lineRunLength, row + 1, col);
		}
	}

	private static boolean findHintMove(int pRow, int pCol)
	{
		// Looks only for moves that slide a neighbour's jewel into (pRow, pCol); the centre's own
		// type is never compared, and neighbours that are not matchable count as -1. Example: type
		// A at (r, c-2) and (r, c-1) plus A at (r-1, c) meets left == leftLeft and left == up, so
		// the hint pairs (r, c) with (r-1, c).
		int left = getCellType(pRow, pCol - 1);
		int right = getCellType(pRow, pCol + 1);
		int up = getCellType(pRow - 1, pCol);
		int down = getCellType(pRow + 1, pCol);
		if(!isMatchable(pRow, pCol - 1))
		{
			left = -1;
		}
		if(!isMatchable(pRow, pCol + 1))
		{
			right = -1;
		}
		if(!isMatchable(pRow - 1, pCol))
		{
			up = -1;
		}
		if(!isMatchable(pRow + 1, pCol))
		{
			down = -1;
		}
		// First the split patterns: a pair on opposite sides of the centre, with the third jewel
		// next to the centre on the other axis.
		if(left == right && left != -1)
		{
			if(left == up)
			{
				setHint(pRow, pCol, pRow - 1, pCol);
				return true;
			}
			if(left == down)
			{
				setHint(pRow, pCol, pRow + 1, pCol);
				return true;
			}
		}
		if(up == down && up != -1)
		{
			if(up == left)
			{
				setHint(pRow, pCol, pRow, pCol - 1);
				return true;
			}
			if(up == right)
			{
				setHint(pRow, pCol, pRow, pCol + 1);
				return true;
			}
		}
		int leftLeft = getCellType(pRow, pCol - 2);
		int rightRight = getCellType(pRow, pCol + 2);
		int upUp = getCellType(pRow - 2, pCol);
		int downDown = getCellType(pRow + 2, pCol);
		if(!isMatchable(pRow, pCol - 2))
		{
			leftLeft = -1;
		}
		if(!isMatchable(pRow, pCol + 2))
		{
			rightRight = -1;
		}
		if(!isMatchable(pRow - 2, pCol))
		{
			upUp = -1;
		}
		if(!isMatchable(pRow + 2, pCol))
		{
			downDown = -1;
		}
		if(left == leftLeft && left != -1)
		{
			if(left == right)
			{
				setHint(pRow, pCol, pRow, pCol + 1);
				return true;
			}
			if(left == up)
			{
				setHint(pRow, pCol, pRow - 1, pCol);
				return true;
			}
			if(left == down)
			{
				setHint(pRow, pCol, pRow + 1, pCol);
				return true;
			}
		}
		if(right == rightRight && right != -1)
		{
			if(right == left)
			{
				setHint(pRow, pCol, pRow, pCol - 1);
				return true;
			}
			if(right == up)
			{
				setHint(pRow, pCol, pRow - 1, pCol);
				return true;
			}
			if(right == down)
			{
				setHint(pRow, pCol, pRow + 1, pCol);
				return true;
			}
		}
		if(up == upUp && up != -1)
		{
			if(up == down)
			{
				setHint(pRow, pCol, pRow + 1, pCol);
				return true;
			}
			if(up == left)
			{
				setHint(pRow, pCol, pRow, pCol - 1);
				return true;
			}
			if(up == right)
			{
				setHint(pRow, pCol, pRow, pCol + 1);
				return true;
			}
		}
		if(down == downDown && down != -1)
		{
			if(down == up)
			{
				setHint(pRow, pCol, pRow - 1, pCol);
				return true;
			}
			if(down == left)
			{
				setHint(pRow, pCol, pRow, pCol - 1);
				return true;
			}
			if(down == right)
			{
				setHint(pRow, pCol, pRow, pCol + 1);
				return true;
			}
		}
		return false;
	}

	private static void clearCrossBomb(int pRow, int pCol)
	{
		// Clears the 3x3 block around the cell. The cross bit is removed first and the centre is
		// already at 0x800, so the setJewelsClear calls here cannot fire this bomb again, while
		// other props in the block do chain.
		CCGameRenderer.messageManager.addFull(40, 44, 0, 0, getCell_CenterX(pCol), getCell_CenterY(pRow));
		cellData[pRow][pCol] &= 0xfffeffff;
		if(CCGlobal.playMode == 2)
		{
			CCMineMAP.SubLayer_Sub(2, pRow - 1, pCol + 1);
			CCMineMAP.SubLayer_Sub(2, pRow - 1, pCol);
			CCMineMAP.SubLayer_Sub(2, pRow - 1, pCol - 1);
			CCMineMAP.SubLayer_Sub(2, pRow, pCol + 1);
			CCMineMAP.SubLayer_Sub(2, pRow, pCol);
			CCMineMAP.SubLayer_Sub(2, pRow, pCol - 1);
			CCMineMAP.SubLayer_Sub(2, pRow + 1, pCol + 1);
			CCMineMAP.SubLayer_Sub(2, pRow + 1, pCol);
			CCMineMAP.SubLayer_Sub(2, pRow + 1, pCol - 1);
		}
		if(isMatchable(pRow - 1, pCol))
		{
			setJewelsClear(pRow - 1, pCol);
		}
		if(isMatchable(pRow - 1, pCol + 1))
		{
			setJewelsClear(pRow - 1, pCol + 1);
		}
		if(isMatchable(pRow - 1, pCol - 1))
		{
			setJewelsClear(pRow - 1, pCol - 1);
		}
		if(isMatchable(pRow, pCol))
		{
			setJewelsClear(pRow, pCol);
		}
		if(isMatchable(pRow, pCol + 1))
		{
			setJewelsClear(pRow, pCol + 1);
		}
		if(isMatchable(pRow, pCol - 1))
		{
			setJewelsClear(pRow, pCol - 1);
		}
		if(isMatchable(pRow + 1, pCol))
		{
			setJewelsClear(pRow + 1, pCol);
		}
		if(isMatchable(pRow + 1, pCol + 1))
		{
			setJewelsClear(pRow + 1, pCol + 1);
		}
		if(isMatchable(pRow + 1, pCol - 1))
		{
			setJewelsClear(pRow + 1, pCol - 1);
		}
	}

	private static boolean hasMatch3(int pRow, int pCol)
	{
		// Counts same-type matchable jewels up to two on each side, reaching the second only
		// through the first. Example: the same type at c-1 and c+1 gives a count of 3 and true.
		int type = getCellType(pRow, pCol);
		if(type == 0 || type == -1)
		{
			return false;
		}
		int rowCount = 1;
		if(getCellType(pRow, pCol - 1) == type && isMatchable(pRow, pCol - 1))
		{
			rowCount++;
			if(getCellType(pRow, pCol - 2) == type && isMatchable(pRow, pCol - 2))
			{
				rowCount++;
			}
		}
		if(getCellType(pRow, pCol + 1) == type && isMatchable(pRow, pCol + 1))
		{
			rowCount++;
			if(getCellType(pRow, pCol + 2) == type && isMatchable(pRow, pCol + 2))
			{
				rowCount++;
			}
		}
		if(rowCount >= 3)
		{
			return true;
		}
		int colCount = 1;
		if(getCellType(pRow - 1, pCol) == type && isMatchable(pRow - 1, pCol))
		{
			colCount++;
			if(getCellType(pRow - 2, pCol) == type && isMatchable(pRow - 2, pCol))
			{
				colCount++;
			}
		}
		if(getCellType(pRow + 1, pCol) == type && isMatchable(pRow + 1, pCol))
		{
			colCount++;
			if(getCellType(pRow + 2, pCol) == type && isMatchable(pRow + 2, pCol))
			{
				colCount++;
			}
		}
		if(colCount >= 3)
		{
			return true;
		}
		return false;
	}

	private static void clearRow(int pRow, int pCol)
	{
		// Only resting cells change state in setJewelsClear, so cells already clearing in the row
		// are not set off again. Mode 1 passes the row's valid left and right bounds to the
		// effect; modes 2 and 3 pass 0 and 6.
		for(int col = 0; col < mapCols; col++)
		{
			CCMineMAP.SubLayer_Sub(2, pRow, col);
			setJewelsClear(pRow, col);
		}
		switch(CCGlobal.playMode)
		{
			case 1:
				CCGameRenderer.messageManager.addFull(40, 46, CCScrMAP.getCellValid_L(pRow), CCScrMAP.getCellValid_R(pRow), getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			case 2:
				CCGameRenderer.messageManager.addFull(40, 46, 0, 6, getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			case 3:
				CCGameRenderer.messageManager.addFull(40, 46, 0, 6, getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			default:
				return;
		}
	}

	private static void clearColumn(int pRow, int pCol)
	{
		// Works like clearRow along the column; modes 2 and 3 pass 0 and 8 as the bounds.
		for(int row = 0; row < mapRows; row++)
		{
			CCMineMAP.SubLayer_Sub(2, row, pCol);
			setJewelsClear(row, pCol);
		}
		switch(CCGlobal.playMode)
		{
			case 1:
				CCGameRenderer.messageManager.addFull(40, 47, CCScrMAP.getCellValid_U(pCol), CCScrMAP.getCellValid_D(pCol), getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			case 2:
				CCGameRenderer.messageManager.addFull(40, 47, 0, 8, getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			case 3:
				CCGameRenderer.messageManager.addFull(40, 47, 0, 8, getCell_CenterX(pCol), getCell_CenterY(pRow));
				return;
			default:
				return;
		}
	}

	public static boolean getCellAttr(int pAttr, int pR, int pC)
	{
		// True only when every bit of pAttr is set, so 0x600000 needs both line marks.
		return (cellData[pR][pC] & pAttr) == pAttr;
	}

	public static int getCellCtrl(int mRow, int mCol)
	{
		// Out-of-range cells give -1, which matches no control value.
		if(mRow < 0 || mRow >= mapRows || mCol < 0 || mCol >= mapCols)
		{
			
			return -1;
		}
		return cellData[mRow][mCol] & 0x00ff00;

	}

	public static int getCellProp(int mRow, int mCol)
	{
		return cellData[mRow][mCol] & 0x1f0000;
	}

	public static int getCellType(int mRow, int mCol)
	{
		if(mRow < 0 || mRow >= mapRows || mCol < 0 || mCol >= mapCols)
		{
			return -1;
		}
		return cellData[mRow][mCol] & 0x0000ff;
	}

	public static int getCell_CenterX(int pCol)
	{
		// Cells are 44 pixels square. Example: column 2 with mapOriginX 6 is 6 + 22 + 88 = 116.
		return mapOriginX + 44 / 2 + pCol * 44;
	}

	public static int getCell_CenterY(int pRow)
	{
		return mapOriginY + 44 / 2 + pRow * 44;
	}

	public static int getCell_CurX(int pRow, int pCol)
	{
		return cellCurX[pRow][pCol];
	}

	public static int getCell_CurY(int pRow, int pCol)
	{
		return cellCurY[pRow][pCol];
	}

	public static int getComboCount()
	{
		// Never below 1, so the score posted in setJewelsClear is at least 10.
		if(comboCount == 0)
		{
			return 1;
		}
		return comboCount;
	}

	public static int getJewelMap_Col(int pX)
	{
		// Inverse of getCell_CenterX: x 116 gives (116 - 6) / 44 = 2, and an x outside the grid
		// gives -1.
		int mLeft = mapOriginX;
		int mRight = mapOriginX + mapCols * 44;
		if(pX < mLeft || pX >= mRight)
		{
			return -1;
		}
		return (pX - mapOriginX) / 44;
	}

	public static int getJewelMap_Row(int pY)
	{
		int mTop = mapOriginY;
		int mBottom = mapOriginY + mapRows * 44;
		if(pY < mTop || pY >= mBottom)
		{
			return -1;
		}
		return (pY - mapOriginY) / 44;
	}

	private static void clearCellWithEffect(int pRow, int pCol)
	{
		if(CCGlobal.playMode == 2)
		{
			CCMineMAP.SubLayer(pRow, pCol);
		}
		setJewelsClear(pRow, pCol);
		CCGameRenderer.messageManager.addFull(40, 45, 0, 0, getCell_CenterX(pCol), getCell_CenterY(pRow));
	}

	public static void setCellCtrl(int mRow, int mCol, int mCtrl)
	{
		// Replaces bits 8-15, so mCtrl must fit in them.
		cellData[mRow][mCol] &= 0xffff00ff;
		cellData[mRow][mCol] |= mCtrl;
	}

	public static void setCellProp(int pRow, int pCol, int pProp)
	{
		// A type-8 jewel, or one that already has a prop, is left unchanged.
		if(getCellType(pRow, pCol) == 8 || getCellProp(pRow, pCol) != 0)
		{
			return;
		}
		cellData[pRow][pCol] |= pProp;
	}

	public static void setCellType(int pType, int pRow, int pCol)
	{
		cellData[pRow][pCol] &= 0xffffff00;
		cellData[pRow][pCol] |= pType;
	}

	public static void setFallFlag(boolean pFall)
	{
		fallEnabled = pFall;
	}

	public static void setIsOver(boolean pIsOver)
	{
		// Sound 14 plays only on the change from false to true.
		if(isOver != pIsOver && pIsOver)
		{
			CCMedia.PlaySound(14);
		}
		isOver = pIsOver;
	}

	public static void setIsPass(boolean pIsPass)
	{
		isPass = pIsPass;
	}

	public static void setJewelsClear(int pRow, int pCol)
	{
		// Bounds-checked, so neighbours past the edge are ignored. CCScrMAP.MarkNeighbourClear,
		// and in mode 2 the mine updates, run for any cell, but only a resting non-star jewel
		// switches to 0x800. That switch comes before its prop fires, so a chain that reaches the
		// cell again stops. With isPass set, no score message is posted and props do not fire.
		if(pRow < 0 || pRow >= mapRows)
		{
			return;
		}
		if(pCol < 0 || pCol >= mapCols)
		{
			return;
		}
		CCScrMAP.MarkNeighbourClear(pRow, pCol);
		if(CCGlobal.playMode == 2)
		{
			CCMineMAP.SubLayer(pRow, pCol);
			CCMineMAP.setPullDly();
		}
		if(getCellCtrl(pRow, pCol) == 512 && getCellType(pRow, pCol) != 9)
		{
			setCellCtrl(pRow, pCol, 2048);
			CCScrMAP.SubLayer(pRow, pCol);
			CCMedia.PlaySound(1);
			if(!isPass)
			{
				switch(CCGlobal.playMode)
				{
					case 1:
					case 3:
						CCGameRenderer.messageManager.addFull(40, 51, getComboCount() * 10, 0, getCell_CenterX(pCol), getCell_CenterY(pRow));
						break;
				}
			}
			if(!isPass)
			{
				if(getCellAttr(0x10000, pRow, pCol))
				{
					clearCrossBomb(pRow, pCol);
					return;
				}
				if(getCellAttr(0x20000, pRow, pCol))
				{
					clearRow(pRow, pCol);
					return;
				}
				if(getCellAttr(0x40000, pRow, pCol))
				{
					clearColumn(pRow, pCol);
					return;
				}
				if(!getCellAttr(0x100000, pRow, pCol))
				{
					if(getCellAttr(0x80000, pRow, pCol))
					{
						CCGameRenderer.messageManager.addFull(40, 58, 0, 0, getCell_CenterX(pCol), getCell_CenterY(pRow));
					}
				}
			}
		}
	}

	public static void setJewelsStar(int pRow, int pCol)
	{
		// Places a resting star at the cell centre with any prop removed.
		clrCellProp(pRow, pCol);
		setCellType(9, pRow, pCol);
		setCellCtrl(pRow, pCol, 512);
		cellCurX[pRow][pCol] = getCell_CenterX(pCol);
		cellCurY[pRow][pCol] = getCell_CenterY(pRow);
		CCJewelsShow.MakeShowJewels(pRow, pCol);
	}

	public static void setMakeRanThunder(int pPlus)
	{
		// From -1, each unit of pPlus adds 32 frames and one strike; the extra 1 makes a start
		// from -1 land on a multiple of 32. Mode 2 gets no thunder.
		if(CCGlobal.playMode == 2)
		{
			return;
		}
		thunderTimer += pPlus * 32 + 1;
	}

	public static void showJewelsStarEff(int pRow, int pCol)
	{
		// Drawn at the jewel's position shifted by the screen offset and its shake, with
		// frameCounter / 2 % 15 read backwards through starSpriteFrames.
		int x = cellCurX[pRow][pCol] + CCGlobal.screenOffsetX;
		int y = cellCurY[pRow][pCol] + CCGlobal.screenOffsetY + GetJewelsShake(pRow, pCol);
		int frame = CCGlobal.frameCounter / 2 % 15;
		Gbd.canvas.writeSprite(starSpriteFrames[14 - frame], x, y, 2);
	}
	
	/**
	 * Row 0 is for a horizontal hint pair, row 1 for a vertical one.
	 */
	private static final int[][] hintSpriteFrames = 
	{
		{226, 227, 228, 229, 228, 227}, 
		{222, 223, 224, 225, 224, 223}
	};
	private static final int[] selectSprites = 
	{
		220, 221
	};
	private static final int[] starSpriteFrames = 
	{
		415, 416, 417, 418, 419, 420, 421, 422, 423, 424, 425, 426, 427, 428, 429
	};
	/**
	 * Row in which new jewels appear; Init sets it to 1 in mode 2.
	 */
	public static int spawnRow = 0;



}
