/*
 * Tracks a cover grid laid over the jewel board: each attrs entry keeps a layer count in its low
 * byte, flag bits 256 and 1024 (tested by IsScrLock and IsScrIce), and 0x200 and 0x800 once a
 * neighbour is cleared. InitSCRMap fills the grid for the current play mode and starts a
 * horizontal slide-in. Main, called once per update, advances that slide and steps each cell's
 * frame toward the frame of its current layer, and ShowSCRMap draws the result. SubLayer lowers
 * layers, and the emptiness checks and getCellValid helpers find the occupied edges of the grid.
 * All state is static and shared.
 */
package com.game.JewelsStar.Maze;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCWorldAData;
import com.game.JewelsStar.Data.CCWorldBData;
import com.game.JewelsStar.Data.CCWorldCData;
import com.game.JewelsStar.Data.CCWorldDData;
import com.game.JewelsStar.Function.CCPUB;
import com.rabbit.gbd.Gbd;

public class CCScrMAP {
	public static boolean shown;
	private static boolean moving;
	public static int cols;
	public static int rows;
	private static int offsetY;
	private static int offsetX;
	private static int moveSteps;
	/**
	 * Indexed [row][col]; the fixed 14 by 7 size must hold the rows and cols copied from
	 * CCJewelsMAP. A value of 0 means the cell has no cover.
	 */
	public static int[][] attrs = new int[14][7];
	/**
	 * Index into frameIds currently drawn for each cell; animateLayers lowers it one step at a
	 * time toward its layer's target.
	 */
	public static int[][] frames = new int[14][7];
	public static int[][] frameTimers = new int[14][7];
	/**
	 * Forty sprite ids, indices 0 to 39, so layers 0 to 4 map inside the table through
	 * GetCurLayerFRM.
	 */
	public static final int[] frameIds = new int[] {
		202, 202, 202, 202, 202, 202, 202, 202, 202, 202,
		202, 203, 204, 205, 206, 201, 200, 199, 198, 197,
		197, 198, 199, 200, 201, 196, 195, 194, 193,
		192, 192, 193, 194, 195, 196, 191, 190, 189, 188, 187
	};

	/**
	 * Counts SubLayer calls on cells already at layer 1, shared by all cells; any real layer drop
	 * resets it.
	 */
	private static int thunderCounter = 0;

	/**
	 * Only the four orthogonal neighbours are touched; spreadFlags skips those outside the grid,
	 * so edge and corner cells can be passed.
	 */
	public static void MarkNeighbourClear(int row, int col) {
		spreadFlags(row + 1, col);
		spreadFlags(row - 1, col);
		spreadFlags(row, col + 1);
		spreadFlags(row, col - 1);
	}

	public static void ClearScrAttr(int row, int col, int mask) {
		attrs[row][col] &= ~mask;
	}

	/**
	 * Maps a layer count to the last frame of that layer: layer 1 gives 9, layer 2 gives 19, layer
	 * 4 gives 39, and 0 gives 0.
	 */
	public static int GetCurLayerFRM(int layer) {
		return layer == 0 ? 0 : layer * 10 - 1;
	}

	/**
	 * Starts the grid 360 pixels to the right; updateOffset slides it back to 0 and then holds for
	 * 32 more updates before moving clears.
	 */
	public static void InitMove() {
		moving = true;
		offsetX = 360;
		offsetY = 0;
		moveSteps = 32;
	}

	public static void InitSCRMap() {
		cols = CCJewelsMAP.mapCols;
		rows = CCJewelsMAP.mapRows;
		int playMode = CCGlobal.playMode;
		int cellData = 0;
		// Play mode 1 reads each cell from the current world's level table: the whole entry goes
		// into attrs and its low byte picks the starting frame. Modes 2 and 3 cover every cell
		// with one layer, and any other mode keeps the previous grid. Every branch ends in
		// InitMove.
		if(playMode == 1) {
		} else if(playMode == 2) {
			for(int row = 0; row < rows; row++) {
				for(int col = 0; col < cols; col++) {
					attrs[row][col] = 1;
					frames[row][col] = GetCurLayerFRM(1);
					frameTimers[row][col] = 0;
				}
			}
			InitMove();
			return;
		} else if(playMode != 3) {
			InitMove();
			return;
		} else {
			for(int row = 0; row < rows; row++) {
				for(int col = 0; col < cols; col++) {
					attrs[row][col] = 1;
					frames[row][col] = GetCurLayerFRM(1);
					frameTimers[row][col] = 0;
				}
			}
			InitMove();
			return;
		}
		for(int row = 0; row < rows; row++) {
			for(int col = 0; col < cols; col++) {
				int stageValue;
				int world = CCGlobal.currentWorld;
				int stageIndex = CCGlobal.level;
				if(world == 1) {
					cellData = CCWorldAData.levels[stageIndex][row][col];
					stageValue = CCWorldAData.levels[CCGlobal.level][row][col];
				} else if(world == 2) {
					cellData = CCWorldBData.levels[stageIndex][row][col];
					stageValue = CCWorldBData.levels[CCGlobal.level][row][col];
				} else if(world == 3) {
					cellData = CCWorldCData.levels[stageIndex][row][col];
					stageValue = CCWorldCData.levels[CCGlobal.level][row][col];
				} else {
					// Outside worlds 1 to 4 the cell gets attrs 0, so it counts as empty and is
					// never drawn.
					if(world != 4) {
						stageValue = 0;
					} else {
						cellData = CCWorldDData.levels[stageIndex][row][col];
						stageValue = CCWorldDData.levels[CCGlobal.level][row][col];
					}
				}
				// the low byte holds the cell's layer count
				int layerValue = cellData & 0xFF;

				attrs[row][col] = stageValue;
				frames[row][col] = GetCurLayerFRM(layerValue);
				frameTimers[row][col] = 0;
			}
		}

		InitMove();
	}

	public static void InitScrAttr() {
		for(int row = 0; row < rows; row++)
			for(int col = 0; col < cols; col++) {
				// A cell with both bits set gets both messages.
				if((attrs[row][col] & 256) == 256)
					CCGameRenderer.messageManager.addFull(40, 49, row, col, CCJewelsMAP.getCell_CenterX(col), CCJewelsMAP.getCell_CenterY(row));

				if((attrs[row][col] & 1024) == 1024)
					CCGameRenderer.messageManager.addFull(40, 50, row, col, CCJewelsMAP.getCell_CenterX(col), CCJewelsMAP.getCell_CenterY(row));
			}
	}

	public static boolean IsOpenedLayer(int row, int col) {
		return getLayer(row, col) == 1;
	}

	/**
	 * True only when each cell is empty or holds exactly layer 1 with no flag bits; any flagged
	 * cell keeps this false.
	 */
	public static boolean IsSCRMapAllOpen() {
		for(int row = 0; row < rows; row++)
			for(int col = 0; col < cols; col++)
				if(attrs[row][col] != 0 && attrs[row][col] != 1)
					return false;

		return true;
	}

	public static boolean IsScrIce(int row, int col) {
		return (attrs[row][col] & 1024) == 1024;
	}

	public static boolean IsScrLock(int row, int col) {
		return (attrs[row][col] & 256) == 256;
	}

	public static boolean IsScrNULL(int row, int col) {
		return attrs[row][col] == 0;
	}

	public static boolean IsScrNULL_C(int col) {
		for(int row = 0; row < rows; row++)
			if(attrs[row][col] != 0)
				return false;

		return true;
	}

	public static void Main() {
		updateOffset();
		animateLayers();
	}

	/**
	 * shown records whether the grid was drawn this frame; only game state 6 draws it, adding the
	 * slide offsets to each cell centre.
	 */
	public static void ShowSCRMap() {
		shown = false;
		if(CCGlobal.gameState == 6) {
			shown = true;
			for(int row = 0; row < rows; row++) {
				for(int col = 0; col < cols; col++) {
					if(attrs[row][col] != 0) {
						Gbd.canvas.writeSprite(frameIds[frames[row][col]], CCJewelsMAP.getCell_CenterX(col) + CCGlobal.screenOffsetX + offsetX, CCJewelsMAP.getCell_CenterY(row) + CCGlobal.screenOffsetY + offsetY, 0);
					}
				}
			}
		}
	}

	/**
	 * Lowers the layer byte by one but never below 1, keeping the flag bits. Example: layer 3
	 * becomes 2 and resets thunderCounter; a cell at layer 1, or at layer 0 with flags, ends at
	 * layer 1 and counts a hit, and the 21st hit in a row resets the counter and calls
	 * setMakeRanThunder(1).
	 */
	public static void SubLayer(int row, int col) {
		int nextLayer = 1;
		if(attrs[row][col] != 0) {
			int lowered = getLayer(row, col) - 1;
			if(lowered < 1) {
				thunderCounter = thunderCounter + 1;
				if(thunderCounter > 20) {
					thunderCounter = 0;
					CCJewelsMAP.setMakeRanThunder(1);
				}
			} else {
				nextLayer = lowered;
				thunderCounter = 0;
			}

			attrs[row][col] &= ~0xFF;
			attrs[row][col] |= nextLayer;
		}
	}

	/**
	 * Same as ClearScrAttr with the mask given first.
	 */
	public static void clrCellAttr(int mask, int row, int col) {
		attrs[row][col] &= ~mask;
	}

	/**
	 * A frame moves one index down each time its timer passes 3, so a drop from layer 2 to 1 plays
	 * frames 19 down to 9. Frames never move up, so a raised layer keeps its lower frame.
	 */
	private static void animateLayers() {
		for(int row = 0; row < rows; row++) {
			for(int col = 0; col < cols; col++) {
				if(attrs[row][col] != 0) {
					int targetFrame = GetCurLayerFRM(attrs[row][col] & 255);
					if(frames[row][col] > targetFrame) {
						frameTimers[row][col] = frameTimers[row][col] + CCPUB.getDeltaTime_H(1);
						if(frameTimers[row][col] > 3) {
							frameTimers[row][col] = 0;
							frames[row][col] = frames[row][col] - 1;
						}
					}
				}
			}
		}
	}

	/**
	 * moveSteps counts down only on updates where the offset would pass below zero, after it is
	 * clamped to 0.
	 */
	private static void updateOffset() {
		if(!moving)
			return;

		offsetX -= CCPUB.getDeltaTime_H(10);
		if(offsetX < 0) {
			offsetX = 0;
			moveSteps--;
			if(moveSteps == 0)
				moving = false;
		}
	}

	private static int getLayer(int row, int col) {
		return attrs[row][col] & 255;
	}

	/**
	 * True only when every bit of mask is set; a mask of 0 always gives true.
	 */
	public static boolean getCellAttr(int mask, int row, int col) {
		return (attrs[row][col] & mask) == mask;
	}

	/**
	 * Scans from the bottom row up and returns the lowest non-empty row; a fully empty column
	 * returns rows - 1. The L, R and U variants scan the other edges and fall back to 0, cols - 1
	 * and 0.
	 */
	public static int getCellValid_D(int col) {
		for(int i = 0; i < rows; i++) {
			int row = rows - i - 1;
			if(!IsScrNULL(row, col))
				return row;
		}

		return rows - 1;
	}

	public static int getCellValid_L(int row) {
		for(int col = 0; col < cols; col++)
			if(!IsScrNULL(row, col))
				return col;

		return 0;
	}

	public static int getCellValid_R(int row) {
		for(int i = 0; i < cols; i++) {
			int col = cols - i - 1;
			if(!IsScrNULL(row, col))
				return col;
		}

		return cols - 1;
	}

	public static int getCellValid_U(int col) {
		for(int row = 0; row < rows; row++)
			if(!IsScrNULL(row, col))
				return row;

		return 0;
	}

	/**
	 * Play mode 2 always reports no movement, even while the slide is running.
	 */
	public static boolean getMoveFlag() {
		return CCGlobal.playMode == 2 ? false : moving;
	}

	public static int getSefOff_X() {
		return offsetX;
	}

	public static int getSefOff_Y() {
		return offsetY;
	}

	/**
	 * Marks a lock cell with 0x200 and an ice cell with 0x800; bits already set stay set, so
	 * repeated calls change nothing more.
	 */
	private static void spreadFlags(int row, int col) {
		if(row >= 0 && row < rows && col >= 0 && col < cols) {
			if(getCellAttr(256, row, col))
				attrs[row][col] |= 0x200;

			if(getCellAttr(1024, row, col))
				attrs[row][col] |= 0x800;
		}
	}
}
