package com.game.JewelsStar.Maze;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Function.CCPUB;
import com.rabbit.gbd.Gbd;

/**
 * Draws the board's jewels. Each cell keeps a clear timer: a clearing cell (2048) grows and fades
 * for CLEAR_TIME ticks, then chkShowJewelsValid turns false and the board empties it.
 */
public class CCJewelsShow {
	// Jewel sprites of types 1..9, as CCNodeEff draws them (9 is the star)
	private static final int[] jewelSprites = {45, 46, 47, 48, 49, 50, 51, 52, 414};
	// The atlas names no prop sprites, so props show the sparkle sets the effects use
	private static final int[] bombSprites = {402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413};
	private static final int[] rowSprites = {390, 391, 392, 393, 394, 395};
	private static final int[] colSprites = {396, 397, 398, 399, 400, 401};
	// The time item looks like what flies to the timer (effect 16)
	private static final int[] timeSprites = {441, 442, 443, 444, 445, 446, 447, 448};
	private static final int CLEAR_TIME = 12;

	private static int[][] clearTime = new int[14][7];

	public static void InitShowJewels(int pRow, int pCol)
	{
		clearTime[pRow][pCol] = 0;
	}

	public static void MakeShowJewels(int pRow, int pCol)
	{
		clearTime[pRow][pCol] = 0;
	}

	// The show state moves with the cell data
	public static void ShowJewelsSwap(int pR1, int pC1, int pR2, int pC2)
	{
		int mTime = clearTime[pR1][pC1];
		clearTime[pR1][pC1] = clearTime[pR2][pC2];
		clearTime[pR2][pC2] = mTime;
	}

	public static boolean chkShowJewelsValid(int pRow, int pCol)
	{
		return clearTime[pRow][pCol] < CLEAR_TIME;
	}

	public static void ShowJewels()
	{
		// A jewel fades in as it enters the board's top row and out as the mine board pulls it
		// above that row.
		int top = CCJewelsMAP.getCell_CenterY(CCJewelsMAP.spawnRow) - 22;
		for(int row = 0; row < CCJewelsMAP.mapRows; row++)
		{
			for(int col = 0; col < CCJewelsMAP.mapCols; col++)
			{
				int type = CCJewelsMAP.getCellType(row, col);
				if(type < 1 || type > 9)
				{
					continue;
				}
				int ctrl = CCJewelsMAP.getCellCtrl(row, col);
				int x = CCJewelsMAP.getCell_CurX(row, col) + CCGlobal.screenOffsetX + CCScrMAP.getSefOff_X();
				int y = CCJewelsMAP.getCell_CurY(row, col) + CCGlobal.screenOffsetY + CCScrMAP.getSefOff_Y() + CCJewelsMAP.GetJewelsShake(row, col);
				float alpha = Math.max(0f, Math.min(1f, (y - top + 22) / 44f));
				float scale = 1f;
				// Swapping jewels pass over the others
				int layer = (ctrl == 1024) ? 2 : 1;
				if(ctrl == 2048)
				{
					float t = Math.min(1f, (float)clearTime[row][col] / CLEAR_TIME);
					scale = 1f + t * 0.5f;
					alpha *= 1f - t;
					clearTime[row][col] += CCPUB.getDeltaTime_H(1);
				}
				if(alpha <= 0f)
				{
					continue;
				}
				Gbd.canvas.writeSprite(jewelSprites[type - 1], x, y, layer, 1f, 1f, 1f, alpha, scale, scale, 0, false, false);
				int prop = propSprite(row, col);
				if(prop != -1)
				{
					Gbd.canvas.writeSprite(prop, x, y, layer + 1, 1f, 1f, 1f, alpha, scale, scale, 0, false, false);
				}
			}
		}
	}

	/**
	 * Setting a prop keeps the first one, so at most one of these bits is set. A 0x100000 cell
	 * gives no time when cleared, so it shows no time item.
	 */
	private static int propSprite(int pRow, int pCol)
	{
		int prop = CCJewelsMAP.getCellProp(pRow, pCol);
		int frame = CCGlobal.frameCounter / 4;
		if((prop & 0x10000) != 0)
		{
			return bombSprites[frame % bombSprites.length];
		}
		if((prop & 0x20000) != 0)
		{
			return rowSprites[frame % rowSprites.length];
		}
		if((prop & 0x40000) != 0)
		{
			return colSprites[frame % colSprites.length];
		}
		if((prop & 0x80000) != 0 && (prop & 0x100000) == 0)
		{
			return timeSprites[frame % timeSprites.length];
		}
		return -1;
	}
}
