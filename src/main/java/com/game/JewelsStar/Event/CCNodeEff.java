/*
 * Runs pooled visual effects on the jewel board, each CCNodeEff driving one CCNode through one
 * effect type from spawn to release. spawn takes the first slot whose node is not visible, resets
 * that slot's CCNodeEff fields and initialises the node. It then attaches the effect to the node
 * and lets setupEffect load the type's pattern table, frame-parameter table, depth and starting
 * row. update goes straight to tick, which blanks the sprite while CCGlobal.gameState is 9 and
 * otherwise caches the node's pixel position and runs the routine for the type. Most routines step
 * a small state machine on node.mAction, or on index for the fade-scale types, and several change
 * shared game state through CCScrMAP, CCProgressBar, CCPUB and CCGlobal. release frees the slot so
 * spawn can reuse it.
 */
package com.game.JewelsStar.Event;

import android.view.MotionEvent;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCTBL;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCProgressBar;
import com.game.JewelsStar.Function.CCRate;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.game.JewelsStar.Maze.CCMineMAP;
import com.game.JewelsStar.Maze.CCScrMAP;
import com.rabbit.gbd.Gbd;

/********************************************************************************
 * 遊戲業務處理
 * <p>
 ********************************************************************************/
public class CCNodeEff implements CCNodeFun {
	/************************************************************
	 * 劇本參數設定
	 ************************************************************/
	// 電 靈光一閃
	private static final int[] lightningSprites = { 172, 173, 174, 175, 176, 177, 178, 179 };
	/**
	 * Type 1 needs only this single row; tick releases the effect as soon as the node animation
	 * ends.
	 */
	private static final int[][] lightningPatterns = { lightningSprites };
	/**
	 * Each row here pairs with the pattern row at the same position in lightningPatterns; the other
	 * ...Params tables follow the same rule.
	 */
	private static final int[][] lightningParams = { { 0, 0, 0, 0, 0, 0, 6553, 8 } };
	// 電光火石
	private static final int[] thunderSprites = { 180, 180, 180, 180, 180, 180, 181, 182, 183, 184, 185, 186 };
	private static final int[][] thunderPatterns = { thunderSprites };
	private static final int[][] thunderParams = { { 0, 0, 0, 0, 0, 0, 3276, 12 } };
	// 影殺名劍
	public static final int[] rowClearBlank = { -1, -1, -1, -1, -1, -1, -1, -1 };
	/**
	 * Every frame is -1, the same value tick writes to hide a sprite, so the node shows nothing;
	 * its eight-frame run only times how long drawRowSprites keeps drawing the strip.
	 */
	public static final int[][] rowClearPatterns = { rowClearBlank };
	private static final int[][] rowClearParams = { { 0, 0, 0, 0, 0, 0, 3276, 8 } };
	// 喜氣雙連
	public static final int[][] rowClearSprites = { { 337, 338, 339, 340, 341, 342, 343 }, { 344, 345, 346, 347, 348, 349, 350 }, { 351, 352, 353, 354, 355, 356, 357 },
			{ 358, 359, 360, 361, 362, 363, 364 } };
	// 正在消除
	public static final int[] columnClearBlank = { -1, -1, -1, -1, -1, -1, -1, -1 };
	/**
	 * Blank for the same reason as rowClearPatterns; the node's animation only times
	 * drawColumnSprites.
	 */
	public static final int[][] columnClearPatterns = { columnClearBlank };
	private static final int[][] columnClearParams = { { 0, 0, 0, 0, 0, 0, 3276, 8 } };
	// 換色蒴時
	public static final int[][] columnClearSprites = { { 301, 302, 303, 304, 305, 306, 307, 308, 309 }, { 310, 311, 312, 313, 314, 315, 316, 317, 318 },
			{ 319, 320, 321, 322, 323, 324, 325, 326, 327 }, { 328, 329, 330, 331, 332, 333, 334, 335, 336 } };
	// 指針旋轉
	private static final int[] lockIdle = { 208 };
	private static final int[] lockBreak = { 215, 216, 217, 218, 219 };
	/**
	 * Row 0 is the one-frame idle look and row 1 the five-frame break; type 6 uses this table, and
	 * updateCellPop switches to row 1 with setAction(1, 0) when its cell is triggered.
	 */
	private static final int[][] lockPatterns = { lockIdle, lockBreak };
	private static final int[][] lockParams = { { 0, 0, 0, 0, 0, 0, 3276, 1 }, { 0, 0, 0, 0, 0, 0, 8192, 5 } };
	// 星星旋轉
	private static final int[] iceIdle = { 209 };
	private static final int[] iceBreak = { 210, 211, 212, 213, 214 };
	/**
	 * Type 7 uses these rows the same way through updateCellClear: idle frame first, then the
	 * five-frame break.
	 */
	private static final int[][] icePatterns = { iceIdle, iceBreak };
	private static final int[][] iceParams = { { 0, 0, 0, 0, 0, 0, 3276, 1 }, { 0, 0, 0, 0, 0, 0, 6553, 5 } };
	// 消除
	private static final int[] clearBlank = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	/**
	 * Blank rows for type 8, whose digits are drawn by updatePopupScore; the node animation only
	 * decides when action 1 ends.
	 */
	private static final int[][] clearPatterns = { clearBlank, clearBlank, clearBlank };
	private static final int[][] clearParams = { { 0, 0, 0, 0, 0, 0, 3276, 10 }, { 0, 0, 0, 0, 0, 0, 4369, 10 }, { 0, 0, 0, 0, 0, 0, 3276, 10 } };
	// 爆一下
	public static final int[] starSprite = { 414 };
	/**
	 * Type 9 shows this one frame while updateSpinZoom scales, spins and moves the node.
	 */
	public static final int[][] starInPatterns = { starSprite, starSprite, starSprite, starSprite };
	private static final int[][] starInParams = { { 0, 0, 0, 0, 0, 0, 65536, 1 }, { 0, 0, 0, 0, 0, 0, 65536, 1 }, { 0, 0, 0, 0, 0, 0, 65536, 1 } };
	// 閃亮白光
	private static final int[] starOutSprites = { 414, 414, 414, 414, 414, 414, 414, 414, 414, 414 };
	/**
	 * Type 10 shows these frames while updateSpinExpand grows and fades the node.
	 */
	private static final int[][] starOutPatterns = { starOutSprites, starOutSprites, starOutSprites, starOutSprites };
	private static final int[][] starOutParams = { { 0, 0, 0, 0, 0, 0, 65536, 1 }, { 0, 0, 0, 0, 0, 0, 65536, 1 }, { 0, 0, 0, 0, 0, 0, 65536, 2 } };
	// 轉功轉功
	private static final int[] spinRowSprites = { 390, 391, 392, 393, 394, 395, 395, 394, 393, 392, 391, 390 };
	private static final int[] spinColSprites = { 396, 397, 398, 399, 400, 401, 401, 400, 399, 398, 397, 396 };
	/**
	 * setupEffect starts type 11 on row 0 or row 1 at random; each row lists its frames forward
	 * then back.
	 */
	private static final int[][] spinPatterns = { spinRowSprites, spinColSprites };
	private static final int[][] spinParams = { { 0, 0, 0, 0, 0, 0, 6553, 11 }, { 0, 0, 0, 0, 0, 0, 6553, 11 } };
	// 轉坤轉坤
	private static final int[] bombSpinSprites = { 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413 };
	private static final int[][] bombSpinPatterns = { bombSpinSprites };
	private static final int[][] bombSpinParams = { { 0, 0, 0, 0, 0, 0, 10922, 11 } };
	// 點一下
	private static final int[] timeBarSprite = { 430 };
	/**
	 * Type 13 shows this single frame while updateGrowBar changes only mScaleY.
	 */
	private static final int[][] timeBarPatterns = { timeBarSprite, timeBarSprite, timeBarSprite, timeBarSprite };
	private static final int[][] timeBarParams = { { 0, 0, 0, 0, 0, 0, 8192, 1 }, { 0, 0, 0, 0, 0, 0, 8192, 1 }, { 0, 0, 0, 0, 0, 0, 8192, 1 },
			{ 0, 0, 0, 0, 0, 0, 8192, 1 } };
	// 計時特效
	private static final int[] bombFlashBefore = { -1 };
	private static final int[] bombFlashSprites = { 431, 432, 433, 434, 435, 436, 437, 438, 439, 440 };
	private static final int[] bombFlashAfter = { -1 };
	/**
	 * Rows 0 and 2 are single blank frames around the ten-frame row; updateFlashSprite moves to
	 * row 1 and then row 2 with setAction, releasing when row 2 ends.
	 */
	private static final int[][] bombFlashPatterns = { bombFlashBefore, bombFlashSprites, bombFlashAfter };
	private static final int[][] bombFlashParams = { { 0, 0, 0, 0, 0, 0, 3276, 1 }, { 0, 0, 0, 0, 0, 0, 3276, 10 }, { 0, 0, 0, 0, 0, 0, 3276, 1 } };
	// 阿拉伯數字
	private static final int[] jewelSprites = { 45, 46, 47, 48, 49, 50, 51, 52, 414 };
	/**
	 * Nine frames, read as jewelSprites[index - 1] in updateSpawnSpark, so index must be 1..9.
	 */
	private static final int[][] jewelPatterns = { jewelSprites, jewelSprites };
	private static final int[][] jewelParams = { { 0, 0, 0, 0, 0, 0, 10922, 1 }, { 0, 0, 0, 0, 0, 0, 10922, 1 } };
	// 順序產生不同種寶石
	private static final int[] timeItemSprites = { 441, 442, 443, 444, 445, 446, 447, 448 };
	private static final int[][] timeItemPatterns = { timeItemSprites };
	private static final int[][] timeItemParams = { { 0, 0, 0, 0, 0, 0, 3276, 8 } };
	private static final int[] scoreItemSprites = { 441, 442, 443, 444, 445, 446, 447, 448 };
	private static final int[][] scoreItemPatterns = { scoreItemSprites };
	private static final int[][] scoreItemParams = { { 0, 0, 0, 0, 0, 0, 3276, 8 } };
	// 分數出現
	private static final int[] comboBlank = { -1 };
	/**
	 * Blank rows for type 18, which draws both of its lines itself in updateFloatLabels.
	 */
	private static final int[][] comboPatterns = { comboBlank, comboBlank, comboBlank };
	private static final int[][] comboParams = { { 0, 0, 0, 0, 0, 0, 10922, 1 }, { 0, 0, 0, 0, 0, 0, 10922, 1 }, { 0, 0, 0, 0, 0, 0, 10922, 1 } };
	// 連寶闖關
	private static final int[] roundSprites = { 472, 472, 472, 472, 472, 472, 472, 472 };
	private static final int[][] roundPatterns = { roundSprites, roundSprites };
	private static final int[][] roundParams = { { 0, 0, 0, 0, 0, 0, 32768, 5 }, { 0, 0, 0, 0, 0, 0, 10922, 8 } };
	// 百連寶珠
	private static final int[] slideOutSprites = { 472, 472, 472, 472, 472, 472, 472, 472 };
	private static final int[][] slideOutPatterns = { slideOutSprites, slideOutSprites };
	private static final int[][] slideOutParams = { { 0, 0, 0, 0, 0, 0, 32768, 5 }, { 0, 0, 0, 0, 0, 0, 10922, 8 } };
	// 百萬連擊
	private static final int[] slideInSprites = { 483, 483, 483, 483, 483, 483, 483, 483 };
	private static final int[][] slideInPatterns = { slideInSprites, slideInSprites };
	private static final int[][] slideInParams = { { 0, 0, 0, 0, 0, 0, 32768, 5 }, { 0, 0, 0, 0, 0, 0, 10922, 8 } };
	// 流星雨
	private static final int[] meteorSprites = { 563, 564, 565, 566, 567 };
	private static final int[][] meteorPatterns = { meteorSprites };
	private static final int[][] meteorParams = { { 0, 0, 0, 0, 0, 0, 8192, 5 } };
	// 爆走小物
	private static final int[] burstRow0 = { 568, 569, 570, 571, 572 };
	private static final int[] burstRow1 = { 573, 574, 575, 576, 577 };
	private static final int[] burstRow2 = { 578, 579, 580, 581, 582 };
	/**
	 * Four rows, because the action taken from index in setupEffect can be 0..3; row 3 reuses burstRow0.
	 */
	private static final int[][] burstPatterns = { burstRow0, burstRow1, burstRow2, burstRow0 };
	private static final int[][] burstParams = { { 0, 0, 0, 0, 0, 0, 10922, 5 }, { 0, 0, 0, 0, 0, 0, 10922, 5 }, { 0, 0, 0, 0, 0, 0, 10922, 5 },
			{ 0, 0, 0, 0, 0, 0, 10922, 5 } };
	// 顯示一幀小物
	private static final int[] stage1Sprite = { 583 };
	private static final int[] stage2Sprite = { 584 };
	private static final int[] stage3Sprite = { 585 };
	/**
	 * Types 24, 25 and 26 share this table and differ only in the row, 0, 1 or 2, that setupEffect
	 * selects; updateFadeScale never calls setAction, so that row stays for the whole effect.
	 */
	private static final int[][] stagePatterns = { stage1Sprite, stage2Sprite, stage3Sprite };
	private static final int[][] stageParams = { { 0, 0, 0, 0, 0, 0, 8192, 1 }, { 0, 0, 0, 0, 0, 0, 8192, 1 }, { 0, 0, 0, 0, 0, 0, 8192, 1 },
			{ 0, 0, 0, 0, 0, 0, 8192, 1 } };
	// 成雙成對
	private static final int[] item1Sprites = { 547, 549 };
	private static final int[] item2Sprites = { 548, 550 };
	private static final int[] item3Sprites = { 551, 553 };
	private static final int[] item4Sprites = { 552, 554 };
	private static final int[] item5Sprites = { 555, 557 };
	private static final int[] item6Sprites = { 556, 558 };
	private static final int[] item7Sprites = { 559, 561 };
	private static final int[] item8Sprites = { 560, 562 };
	/**
	 * One row per mine item, picked by index - 1 in setupEffect.
	 */
	private static final int[][] itemPatterns = { item1Sprites, item2Sprites, item3Sprites, item4Sprites, item5Sprites, item6Sprites,
			item7Sprites, item8Sprites };
	private static final int[][] itemParams = { { 0, 0, 0, 0, 0, 0, 8192, 2 }, { 0, 0, 0, 0, 0, 0, 8192, 2 }, { 0, 0, 0, 0, 0, 0, 8192, 2 },
			{ 0, 0, 0, 0, 0, 0, 8192, 2 }, { 0, 0, 0, 0, 0, 0, 8192, 2 }, { 0, 0, 0, 0, 0, 0, 8192, 2 }, { 0, 0, 0, 0, 0, 0, 8192, 2 },
			{ 0, 0, 0, 0, 0, 0, 8192, 2 } };
	/************************************************************
	 * 節點參數宣告區
	 ************************************************************/
	protected CCNode[] nodes;
	/**
	 * Pool of effect objects parallel to nodes: spawn always pairs effects[i] with nodes[i], so a
	 * slot number names both.
	 */
	protected CCNodeEff[] effects;
	protected CCNode node;
	protected boolean mIsVisible;
	private int effectType;
	/**
	 * General-purpose int whose meaning depends on effectType: first frame for the row and column
	 * strips, a board coordinate in the cell and spin effects, the shown number for types 8, 17
	 * and 18, a tick counter in updateGrowBar, the phase in updateFadeScale, and a sprite or row
	 * choice for types 15, 23 and 27.
	 */
	private int index;
	/**
	 * Second general-purpose int: last frame for the row and column strips, the other board
	 * coordinate for cell and spin effects, the frame chosen for type 23, the wait counter in
	 * updateFadeScale and the score to add for type 27.
	 */
	private int param;
	/**
	 * Pixel position taken from the node's 16.16 fixed-point mXVal and mYVal at the start of each
	 * tick, before the routine moves the node; updateCounter and updateSlideOut refresh it after
	 * moving.
	 */
	private int screenX;
	private int screenY;
	/**
	 * Used only by the routines that draw their own sprites; spawn sets scale and alpha to 0, and
	 * the first state of updatePopupScore, updateFlashSprite and updateFloatLabels relies on
	 * starting there.
	 */
	private float scale;
	private float alpha;

	/**
	 * startNode is only a starting node; spawn points node at the slot it fills.
	 */
	public CCNodeEff(CCNode[] poolNodes, CCNodeEff[] poolEffects, CCNode startNode) {
		// The pool arrays are stored by reference, so every instance built on the same arrays sees
		// the same slots.
		node = startNode;
		nodes = poolNodes;
		effects = poolEffects;
		mIsVisible = false;
	}

	// --------------------------------------------------------------------------------------------
	@Override
	public void update(float dt) {
		// ★タイプ別処理★
		tick();
	}

	// --------------------------------------------------------------------------------------------
	private void tick() {
		// While the game state is 9 the sprite is hidden and no routine runs, so no effect
		// advances, releases or touches game state during that state.
		if (CCGlobal.gameState == 9) {
			node.mSpriteId = -1;
		} else {
			// Shifting right by 16 drops the fraction of the 16.16 value: mXVal 10485760, which is
			// 160 << 16, gives 160.
			screenX = node.mXVal >> 16;
			screenY = node.mYVal >> 16;
			// Types 1, 2, 11, 12 and 22 only wait for their own node animation to end; the other
			// cases run routines that move, scale, draw or change game state.
			switch (effectType) {
			case 1:
				// 靈光一閃
				if (node.isAnimEnd())
					release();
				break;
			case 2:
				// 電光火石
				if (node.isAnimEnd())
					release();
				break;
			case 3:
				// 影殺名劍
				drawRowSprites();
				break;
			case 4:
				// 喜氣雙連
				drawColumnSprites();
				break;
			case 6:
				// 二連鎖
				updateCellPop();
				break;
			case 7:
				// 換色四散
				updateCellClear();
				break;
			case 8:
				// 移動積分
				updatePopupScore();
				break;
			case 9:
				// 轉發功
				updateSpinZoom();
				break;
			case 10:
				// 變坤轉
				updateSpinExpand();
				break;
			case 11:// 轉功轉功
				if (node.isAnimEnd()) {
					release();
				}
				break;
			case 12:// 跳舞蓮花
				if (node.isAnimEnd()) {
					release();
				}
				break;
			case 13:// 加時特效
				updateGrowBar();
				break;
			case 14:// 圖像閃光 爆炸
				updateFlashSprite();
				break;
			case 15:// 產生殘留
				updateSpawnSpark();
				break;
			case 16:// 產生時間
				updateFlyToTime();
				break;
			case 17:// 產生分數
				updateFlyToScore();
				break;
			case 18:// 浮動分數
				updateFloatLabels();
				break;
			case 19:// 遊戲局數計數器
				updateCounter();
				break;
			case 20:// 遊戲局數計數器
				updateSlideOut();
				break;
			case 21:// 遊戲局數計數器
				updateSlideIn();
				break;
			case 22:
				// 消除屍體
				updateWaitEnd();
				break;
			case 23:
				// 彈出小物
				updateRandomBurst();
				break;
			case 24:
			// The three stage types share one routine and differ only in the row setupEffect
			// chose.
			case 25:
			case 26:
				// 階段特效
				updateFadeScale();
				break;
			case 27:
				// 得分飛回
				updateFlyToBottom();
				break;
			}
		}
	}

	// --------------------------------------------------------------------------------------------
	private void drawRowSprites() {
		// Pauses the screen each tick the effect lives, then draws frames index through param of
		// row mColor % 4 as a strip at x 163 on the node's row. Rows hold seven frames, so param
		// may be at most 6 and index at least 0, and mColor must be non-negative because Java's %
		// keeps the sign.
		CCPUB.setPauseSCR();
		// 點擊閃光
		for (int i = index; i <= param; i++)
			Gbd.canvas.writeSprite(rowClearSprites[node.mColor % 4][i], 163, node.mYVal >> 16, node.mDepth);
		// 終了判定
		if (node.isAnimEnd())
			release();
	}

	// --------------------------------------------------------------------------------------------
	private void drawColumnSprites() {
		// Same as drawRowSprites but down the node's column at y 240; these rows hold nine frames,
		// so param may be at most 8.
		CCPUB.setPauseSCR();
		// 點擊閃光
		for (int i = index; i <= param; i++)
			Gbd.canvas.writeSprite(columnClearSprites[node.mColor % 4][i], node.mXVal >> 16, 240, node.mDepth);
		// 終了判定
		if (node.isAnimEnd())
			release();
	}

	// --------------------------------------------------------------------------------------------
	private void updateCellPop() {
		// While CCScrMAP.shown is false the sprite id is set to -1 on every tick; the position
		// update and state checks below still run.
		if (!CCScrMAP.shown)
			node.mSpriteId = -1;
		// 位置更新
		node.mXVal = (CCJewelsMAP.getCell_CenterX(param) + CCGlobal.screenOffsetX + CCScrMAP.getSefOff_X()) << 16;
		node.mYVal = (CCJewelsMAP.getCell_CenterY(index) + CCGlobal.screenOffsetY) << 16;
		// Action 0 shows the idle row and waits for cell bit 512; action 1 plays the break row and
		// finishes the effect.
		switch (node.mAction) {
		case 0:
			// 連鎖
			if (CCScrMAP.getCellAttr(512, index, param)) {
				// 播放音效
				CCMedia.PlaySound(11);
				// 確認ON狀態
				CCScrMAP.ClearScrAttr(index, param, 768);
				// The mask passed to ClearScrAttr above, 768, is 512 plus 256: the bit just tested
				// and the bit handed to clrCellAttr when the break animation ends.
				node.setAction(1, 0);
			}
			break;
		case 1:
			// 消除旗標OFF
			if (node.isAnimEnd()) {
				// 消除旗標OFF
				CCScrMAP.clrCellAttr(256, index, param);
				// Bit 256 is passed to clrCellAttr only once the break animation has finished,
				// just before the slot is freed.
				release();
			}
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateCellClear() {
		if (!CCScrMAP.shown)
			node.mSpriteId = -1;
		// 位置更新
		node.mXVal = (CCJewelsMAP.getCell_CenterX(param) + CCGlobal.screenOffsetX + CCScrMAP.getSefOff_X()) << 16;
		node.mYVal = (CCJewelsMAP.getCell_CenterY(index) + CCGlobal.screenOffsetY) << 16;
		switch (node.mAction) {
		case 0:
			// Same flow as updateCellPop, with trigger bit 2048, end bit 1024 (3072 is their sum)
			// and sound 10.
			if (CCScrMAP.getCellAttr(2048, index, param)) {
				// 播放音效
				CCMedia.PlaySound(10);
				// 確認ON狀態
				CCScrMAP.ClearScrAttr(index, param, 3072);
				node.setAction(1, 0);
			}
			break;
		case 1:
			// 消除旗標OFF
			if (node.isAnimEnd()) {
				// 消除旗標OFF
				CCScrMAP.clrCellAttr(1024, index, param);
				release();
			}
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updatePopupScore() {
		// 消除判定
		switch (node.mAction) {
		case 0:
			// scale grows from spawn's 0 by getDeltaTime_H(0.05f) per tick; alpha is held at 1
			// because spawn left it at 0. Reaching 1 moves to action 1, which waits for the node
			// animation, and action 2 fades alpha to 0 and releases.
			scale += CCPUB.getDeltaTime_H(0.05f);
			alpha = 1f;
			if (scale >= 1) {
				scale = 1;
				node.setAction(1, 0);
			}
			break;
		case 1:
			if (node.isAnimEnd())
				node.setAction(2, 0);
			break;
		case 2:
			alpha -= CCPUB.getDeltaTime_H(0.05f);
			if (alpha <= 0) {
				alpha = 0;
				release();
			}
			break;
		}
		// 移動座標演算
		node.mYVal -= CCPUB.getDeltaTime_H(0x08000);

		// 畫面更新
		switch (CCGlobal.playMode) {
		// The label rises by getDeltaTime_H(0x08000) per tick, half a pixel in 16.16 before
		// scaling. It uses score digits in modes 1 and 3 and time digits in mode 2; other modes
		// draw nothing. Digit spacing is (int)(10 * scale), so scale 0.5 gives 5. The tick that
		// releases still draws once, at alpha 0.
		case 1:
		case 3:
			CCPUB.ShowNumScale(index, node.mXVal >> 16, node.mYVal >> 16,
					(int) (10.0f * scale), 1, 5, CCTBL.effectScorePattern, node.mDepth, alpha, scale, 0xFFFFFFFF);
			break;
		case 2:
			// Mode 2 spaces digits by (int)(14 * scale) and passes colour 0x28A instead of
			// 0xFFFFFFFF.
			CCPUB.ShowNumScale(index, node.mXVal >> 16, node.mYVal >> 16,
					(int) (14.0f * scale), 1, 5, CCTBL.effectTimePattern, node.mDepth, alpha, scale, 0x28A);
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateSpinZoom() {
		// Pauses the time bar on every tick. Action 0 starts at ten times size. Action 1 spins by
		// getDeltaTime_H(4), shrinks by getDeltaTime_H(0.1f) and steps toward the cell. On
		// reaching scale 1 it sets the dash scene, calls CCJewelsMAP.setJewelsStar(param, index),
		// plays sound 8 and moves to action 2, which releases when the animation ends.
		CCProgressBar.setTimePause();
		switch (node.mAction) {
		case 0:
			// 起始化
			node.mScaleX = 10f;
			node.mScaleY = 10f;
			// 功能切換
			node.setAction(1, 0);
			break;
		case 1:
			// 轉動
			node.mRotation += CCPUB.getDeltaTime_H(4);
			// 縮小
			node.mScaleX -= CCPUB.getDeltaTime_H(0.1f);
			if (node.mScaleX < 1f) {
				node.mScaleX = 1f;
				// 狀態設定
				CCPUB.setSceneDash();
				// 點滅設定
				CCJewelsMAP.setJewelsStar(param, index);
				// 功能切換
				node.setAction(2, 0);
				// 播放音效
				CCMedia.PlaySound(8);
			}
			// 同動
			node.mScaleY = node.mScaleX;
			// 座標設定
			int nextX = CCJewelsMAP.getCell_CenterX(index) << 16;
			int nextY = CCJewelsMAP.getCell_CenterY(param) << 16;
			// 座標更新
			node.mXVal += CCPUB.getOffset(node.mXVal, nextX, CCPUB.getDeltaTime_H(0x40000));
			node.mYVal += CCPUB.getOffset(node.mYVal, nextY, CCPUB.getDeltaTime_H(0x40000));
			break;
		case 2:
			// 終了判定
			if (node.isAnimEnd())
				release();
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateSpinExpand() {
		// Also pauses the time bar on every tick. Action 0 sets the dash scene once. Action 1
		// spins and grows until scale passes 5 while stepping toward pixel (160, 240). Action 2
		// spins and grows more slowly and lowers mAlpha while it is positive. When the animation
		// ends it picks game state 13 if CCRate.chkRateCondition() holds, else 10, then releases.
		CCProgressBar.setTimePause();
		switch (node.mAction) {
		case 0:
			// 狀態設定
			CCPUB.setSceneDash();
			// 功能切換
			node.setAction(1, 0);
			break;
		case 1:
			// 轉動
			node.mRotation += CCPUB.getDeltaTime_H(4);
			// 放大
			node.mScaleX += CCPUB.getDeltaTime_H(0.1f);
			if (node.mScaleX > 5f) {
				node.mScaleX = 5f;
				// 功能切換
				node.setAction(2, 0);
			}
			// 座標更新
			node.mXVal += CCPUB.getOffset(node.mXVal, 160 * 65536, CCPUB.getDeltaTime_H(0x40000));
			node.mYVal += CCPUB.getOffset(node.mYVal, 240 * 65536, CCPUB.getDeltaTime_H(0x40000));
			break;
		case 2:
			// 放大
			node.mRotation += CCPUB.getDeltaTime_H(2);
			node.mScaleX += CCPUB.getDeltaTime_H(0.05f);
			if (node.mAlpha > 0) {
				node.mAlpha -= CCPUB.getDeltaTime_H(0.01f);
			}
			// 終了判定
			if (node.isAnimEnd()) {
				if (CCRate.chkRateCondition())
					CCPUB.setGameState(13);
				else
					CCPUB.setGameState(10);
				release();
			}
			break;
		}
		// mScaleY copies mScaleX after every state so the sprite scales uniformly.
		node.mScaleY = node.mScaleX;
	}

	// --------------------------------------------------------------------------------------------
	private void updateGrowBar() {
		// Action 0 flattens the bar and zeroes index, which then counts ticks. Action 1 eases
		// mScaleY toward 1 and waits until index reaches 160. Action 3 shrinks it and releases
		// once it drops below 0; there is no action 2.
		switch (node.mAction) {
		case 0:
			// 起始化
			node.mScaleY = 0;
			index = 0;
			// 功能切換
			node.setAction(1, 0);
			break;
		case 1:
			// 放大
			node.mScaleY += CCPUB.getOffset(node.mScaleY, 1f, CCPUB.getDeltaTime_H(0.05f));
			// 等待判定
			index += CCPUB.getDeltaTime_H(1);
			if (index >= 160) {
				// 功能切換
				node.setAction(3, 0);
			}
			break;
		case 3:
			// 縮小
			node.mScaleY -= CCPUB.getDeltaTime_H(0.05f);
			if (node.mScaleY < 0f) {
				release();
				// 時間計量
				if (CCGlobal.gameState == 6) {
					switch (CCGlobal.playMode) {
					case 1:
					case 2:
						CCGameRenderer.messageManager.add(40, 55, 0);
						break;
					case 3:
						CCJewelsMAP.setIsOver(true);
						break;
					}
				}
			}
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateFlashSprite() {
		// scale is 0 from spawn, so the first tick only sets it to 7 and draws. Later ticks shrink
		// it by getDeltaTime_H(0.4f) until it falls under 1, which clamps it, starts row 1 and
		// plays sound 8. Sprite 379 is drawn one depth above the node at that scale.
		switch (node.mAction) {
		case 0:
			// 起始值設定
			if (scale == 0) {
				scale = 7f;
				break;
			}
			scale -= CCPUB.getDeltaTime_H(0.4f);
			if (scale < 1) {
				// 起始值設定
				scale = 1f;
				// 功能切換
				node.setAction(1, 0);
				// 播放音效
				CCMedia.PlaySound(8);
			}
			break;
		case 1:
			// 終了判定
			if (node.isAnimEnd())
				node.setAction(2, 0);
			break;
		case 2:
			if (node.isAnimEnd()) {
				release();
				// Returning skips the draw below, so nothing is drawn on the tick the flash is
				// released.
				return;
			}
			break;
		}
		//---------------------------------------------------------------------------------
		Gbd.canvas.writeSprite(379, node.mXVal >> 16, node.mYVal >> 16, node.mDepth + 1, 1f, 1f, 1f, 1f, scale, scale, 0, false, false);
	}

	// --------------------------------------------------------------------------------------------
	private void updateSpawnSpark() {
		// Every tick sets bit 0x4000, forces the sprite to jewelSprites[index - 1] and clears bits
		// 0x3000, so the node keeps one fixed frame whatever its pattern; index 9 picks the last
		// entry.
		node.mFlags |= 0x4000;
		node.mSpriteId = jewelSprites[index - 1];
		node.mFlags &= ~0x3000;
		switch (node.mAction) {
		// Action 0 runs once. It picks a random sideways direction and sets horizontal speed 60,
		// upward speed 480 and gravity 1440, each times 0x10000 and passed through getDeltaTime_H.
		// It then switches to action 1 with 0x3000 as setAction's second argument.
		case 0:
			// 移動量設置
			if (CCPUB.Random(2) == 1) {
				// 設定移動方向(X軸)
				node.mVelX = CCPUB.getDeltaTime_H(60 * 0x10000);
			} else
				node.mVelX = -CCPUB.getDeltaTime_H(60 * 0x10000);
			// 設定移動方向(Y軸)
			node.mVelY = -CCPUB.getDeltaTime_H(480 * 0x10000);
			// 設定重力
			node.mGravity = CCPUB.getDeltaTime_H(1440 * 0x10000);
			// 功能切換
			node.setAction(1, 0x3000);
			break;
		// This routine never moves the node; it reads screenY from the start of the tick and
		// releases once it exceeds 480.
		case 1:
			if (screenY > 480)
				release();
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateFlyToTime() {
		// 初始化
		if (node.mVelX == 0 && node.mVelY == 0) {
			// 計算角度
			double angle = Math.atan2((458 * 65536) - node.mYVal, (160 * 65536) - node.mXVal);
			node.mVelX = (int) (Math.cos(angle) * (5 * 65536) * 60);
			node.mVelY = (int) (Math.sin(angle) * (5 * 65536) * 60);
		}
		// 消除物件
		if (screenY > 458) {
			// 使用進行表現演算
			CCProgressBar.PriceTimeSubmit();
			// Crossing y 458, judged from screenY at the start of this tick, calls
			// CCProgressBar.PriceTimeSubmit before the slot is freed.
			release();
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateFlyToScore() {
		// 初始化
		if (node.mVelX == 0 && node.mVelY == 0) {
			// 計算角度
			double angle = Math.atan2((458 * 65536) - node.mYVal, (160 * 65536) - node.mXVal);
			// Same aim and speed as updateFlyToTime; on arrival it passes index to
			// CCProgressBar.PriceScoreSubmit instead.
			node.mVelX = (int) (Math.cos(angle) * (5 * 65536) * 60);
			node.mVelY = (int) (Math.sin(angle) * (5 * 65536) * 60);
		}
		// 消除物件
		if (screenY > 458) {
			// 使用進行表現演算
			CCProgressBar.PriceScoreSubmit(index);
			release();
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateFloatLabels() {
		// 移動量設置
		node.mYVal -= CCPUB.getDeltaTime_H(1 * 0x10000);
		switch (node.mAction) {
		case 0:
			// 放大
			scale += CCPUB.getDeltaTime_H(0.08f);
			if (scale > 1.5f) {
				scale = 1.5f;
				// 功能切換
				node.setAction(1, 0);
			}
			break;
		case 1:
			// 縮小
			scale -= CCPUB.getDeltaTime_H(0.08f);
			if (scale < 1f) {
				scale = 1f;
				// 功能切換
				node.setAction(2, 0);
			}
			break;
		case 2:
			// 消除
			node.mAlpha -= CCPUB.getDeltaTime_H(0.02f);
			if (node.mAlpha < 0) {
				node.mAlpha = 0;
				release();
				return;
			}
			break;
		}
		//---------------------------------------------------------------------------------
		// 第一行
		float firstHalfWidth = (120 * scale) / 2;
		Gbd.canvas.writeSprite(449, (int) (screenX + (0 * scale) - firstHalfWidth), screenY, 
				node.mDepth, 1f, 1f, 1f, node.mAlpha, scale, scale, 0, false, false);
		Gbd.canvas.writeSprite(450, (int) (screenX + (75 * scale) - firstHalfWidth), screenY, 
				node.mDepth, 1f, 1f, 1f, node.mAlpha, scale, scale, 0, false, false);
		CCPUB.ShowNumScale(index, (int) (screenX + (90 * scale) - firstHalfWidth), screenY, 
				20, 1, 1, CCTBL.effectNumPattern, node.mDepth, node.mAlpha, scale, 0xFFFFFFFF);
		// 第二行
		float secondHalfWidth = (110 * scale) / 2;
		// The second line sits 25 * scale lower and shows index * 100, so index 3 shows 300; at
		// scale 1 its half width is 55, putting its sprite at screenX - 55 and the number at
		// screenX - 35.
		int secondY = (int) (screenY + 25 * scale);
		Gbd.canvas.writeSprite(451, (int) (screenX + (0 * scale) - secondHalfWidth), secondY, 
				node.mDepth, 1f, 1f, 1f, node.mAlpha, scale, scale, 0, false, false);
		CCPUB.ShowNumScale(
				(index * 100), (int) (screenX + (20 * scale) - secondHalfWidth), secondY, 20, 1, 1, CCTBL.effectNumPattern, node.mDepth, node.mAlpha, scale, 0xFFFFFFFF);
	}

	// --------------------------------------------------------------------------------------------
	private void updateCounter() {
		// Action 0 advances mXVal by getDeltaTime_H(0xC0000), twelve pixels in 16.16 before
		// scaling, clamped at pixel 114, until the node animation ends. Action 1 moves it back
		// and, once it is left of pixel -64, sets game state 6 and releases.
		switch (node.mAction) {
		case 0:
			node.mXVal += CCPUB.getDeltaTime_H(0x00C0000);
			// 緊急處理
			if (node.mXVal > (114 * 0x10000))
				node.mXVal = 114 * 0x10000;
			// 佈進終了
			if (node.isAnimEnd())
				node.setAction(1, 0);
			break;
		case 1:
			node.mXVal -= CCPUB.getDeltaTime_H(0x00C0000);
			if (node.mXVal < (-64 * 0x10000)) {
				CCPUB.setGameState(6);
				release();
			}
			break;
		}
		// 座標更新
		screenX = node.mXVal >> 16;
		screenY = node.mYVal >> 16;
		// 局數的十位與個位
		int tens = (CCGlobal.gameRound + 1) / 10 % 10;
		int units = (CCGlobal.gameRound + 1) % 10;
		if (CCGlobal.gameRound + 1 < 10)
			tens = 0;
		Gbd.canvas.writeSprite(CCTBL.rankNumPattern[tens], 320 - screenX + 2, screenY, 4);
		Gbd.canvas.writeSprite(CCTBL.rankNumPattern[units], 320 - screenX + 36, screenY, 4);
	}

	// --------------------------------------------------------------------------------------------
	private void updateSlideOut() {
		// Enters like updateCounter, then action 1 keeps moving right. Past pixel 336 it sets game
		// state 3 and adds one to CCGlobal.gameRound, which the next counter shows plus one, then
		// releases. Sprite 658 is drawn 125 pixels right of the node on every tick, including the
		// tick it releases.
		switch (node.mAction) {
		case 0:
			node.mXVal += CCPUB.getDeltaTime_H(0x00C0000);
			// 緊急處理
			if (node.mXVal > (114 * 0x10000))
				node.mXVal = 114 * 0x10000;
			// 佈進終了
			if (node.isAnimEnd())
				node.setAction(1, 0);
			break;
		case 1:
			node.mXVal += CCPUB.getDeltaTime_H(0x00C0000);
			if (node.mXVal > (336 * 0x10000)) {
				CCPUB.setGameState(3);
				
				CCGlobal.gameRound++;
				
				release();
			}
			break;
		}
		// 座標更新
		screenX = node.mXVal >> 16;
		screenY = node.mYVal >> 16;
		Gbd.canvas.writeSprite(658, screenX + 125, screenY, 4);
	}

	// --------------------------------------------------------------------------------------------
	private void updateSlideIn() {
		// Moves right by getDeltaTime_H(0xC0000) in every action. Action 0 clamps at pixel 160
		// until the animation ends. Action 1 lets it run on and, past pixel 384, sets game state 6
		// and releases. Only the node's own sprite is shown.
		node.mXVal += CCPUB.getDeltaTime_H(0x00C0000);
		switch (node.mAction) {
		case 0:
			// 緊急處理
			if (node.mXVal > (160 * 0x10000))
				node.mXVal = 160 * 0x10000;
			// 佈進終了
			if (node.isAnimEnd())
				node.setAction(1, 0);
			break;
		case 1:
			if (node.mXVal > (384 * 0x10000)) {
				CCPUB.setGameState(6);
				release();
			}
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private void updateWaitEnd() {
		// Type 22 plays its node animation once and is freed at its end.
		if (node.isAnimEnd())
			release();
	}

	// --------------------------------------------------------------------------------------------
	private void updateRandomBurst() {
		// 初始化
		if (node.mVelX == 0 && node.mVelY == 0 && node.mGravity == 0) {
			// 設定移動方向(X軸)
			node.mVelX = (30 + CCPUB.Random(30)) * 65536;
			// 設定移動方向(Y軸)
			node.mVelY = -((3 + CCPUB.Random(3)) * 60) * 65536;
			// 設定重力
			node.mGravity = ((6 + CCPUB.Random(2)) * 60) * 3 * 65536;
			// 方向設定
			if (CCPUB.Random(2) == 1)
				node.mVelX = -node.mVelX;
			// 圖像選擇
			param = burstPatterns[node.mAction][CCPUB.Random(5)];
		}
		// param holds the frame picked once at start as burstPatterns[row][Random(5)]. Each row has five
		// frames, and the row is the action set from index in setupEffect.
		node.mSpriteId = param;
		// Start values are set once, while velocities and gravity are all zero; Random(30) = 10
		// gives sideways speed 40 * 65536 in a random direction. Afterwards the sprite is forced
		// to param and bits 0x3000 are cleared on every tick.
		node.mFlags &= ~0x3000;
		// 終了判定
		if (node.isAnimEnd())
			release();
	}

	// --------------------------------------------------------------------------------------------
	private void updateFadeScale() {
		// 移動量設置
		node.mYVal -= CCPUB.getDeltaTime_H(0x08000);
		// The phase lives in index, not node.mAction, because the action holds the stage row from
		// setupEffect; spawn's startIndex is the first phase, and a value outside 0..3 leaves the
		// label only rising. Phase 0 grows to 1.5 by 0.03, phase 1 shrinks to 1 by 0.02 and zeroes
		// param, phase 2 waits until param passes 60, and phase 3 fades mAlpha and releases.
		switch (index) {
		case 0:
			// 放大
			node.mScaleX += CCPUB.getDeltaTime_H(0.03f);
			if (node.mScaleX > 1.5f) {
				node.mScaleX = 1.5f;
				index = 1;
			}
			break;
		case 1:
			// 縮小
			node.mScaleX -= CCPUB.getDeltaTime_H(0.02f);
			if (node.mScaleX < 1) {
				node.mScaleX = 1f;
				index = 2;
				param = 0;
			}
			break;
		case 2:
			// 等待
			param += CCPUB.getDeltaTime_H(1);
			if (param > 60)
				index = 3;
			break;
		case 3:
			// 消除
			node.mAlpha -= CCPUB.getDeltaTime_H(0.01f);
			if (node.mAlpha < 0) {
				node.mAlpha = 0;
				release();
				return;
			}
			break;
		}
		// Kept uniform on each tick; after release the method has already returned.
		node.mScaleY = node.mScaleX;
	}

	// --------------------------------------------------------------------------------------------
	private void updateFlyToBottom() {
		// 初始化
		if (node.mVelX == 0 && node.mVelY == 0) {
			// 計算角度
			double angle = Math.atan2(22 * 65536 - node.mYVal, 120 * 65536 - node.mXVal);
			node.mVelX = (int) (Math.cos(angle) * (5 * 65536) * 60);
			node.mVelY = (int) (Math.sin(angle) * (5 * 65536) * 60);
		}
		// 消除物件
		if (screenY < 22) {
			// param holds the item score that setupEffect stored for type 27; it is added to
			// CCGlobal.mineScore on arrival.
			CCGlobal.mineScore += param;
			release();
		}
		if (node.isAnimEnd()) {
			node.mFlags |= 0x4000;
			// After the animation ends the node holds frame 1 of its itemPatterns row, the second of its
			// two frames.
			node.mSpriteId = node.mPatterns[node.mAction][1];
		}
	}

	// --------------------------------------------------------------------------------------------
	private void setupEffect(int spawnType, int slot) {
		// Runs after spawn has filled effects[slot], so types 23 and 27 can read its index. Each
		// case pairs a pattern table with its frame-parameter table and a draw depth; cases 11, 23
		// and 24 to 27 also choose the starting row.
		switch (spawnType) {
		case 1:
			// 電 靈光一閃
			nodes[slot].setPatterns(lightningPatterns);
			nodes[slot].setFrameParams(lightningParams);
			nodes[slot].mDepth = 4;
			break;
		case 2:
			// 電光火石
			nodes[slot].setPatterns(thunderPatterns);
			nodes[slot].setFrameParams(thunderParams);
			nodes[slot].mDepth = 4;
			break;
		case 3:
			// 影殺名劍
			nodes[slot].setPatterns(rowClearPatterns);
			nodes[slot].setFrameParams(rowClearParams);
			nodes[slot].mDepth = 6;
			break;
		case 4:
			// 正在消除
			nodes[slot].setPatterns(columnClearPatterns);
			nodes[slot].setFrameParams(columnClearParams);
			nodes[slot].mDepth = 6;
			break;
		case 6:
			// 指針旋轉
			nodes[slot].setPatterns(lockPatterns);
			nodes[slot].setFrameParams(lockParams);
			nodes[slot].mDepth = 2;
			break;
		case 7:
			// 星星旋轉
			nodes[slot].setPatterns(icePatterns);
			nodes[slot].setFrameParams(iceParams);
			nodes[slot].mDepth = 2;
			break;
		case 8:
			// 消除
			nodes[slot].setPatterns(clearPatterns);
			nodes[slot].setFrameParams(clearParams);
			nodes[slot].mDepth = 4;
			break;
		case 9:
			// EXPLOSION
			nodes[slot].setPatterns(starInPatterns);
			nodes[slot].setFrameParams(starInParams);
			nodes[slot].mDepth = 6;
			break;
		case 10:
			// FADE
			nodes[slot].setPatterns(starOutPatterns);
			nodes[slot].setFrameParams(starOutParams);
			nodes[slot].mDepth = 6;
			break;
		case 11: {// 轉功轉功
			nodes[slot].setPatterns(spinPatterns);
			nodes[slot].setFrameParams(spinParams);
			nodes[slot].mDepth = 4;
			// A coin flip on CCPUB.Random(2) chooses row 1 or row 0 of spinPatterns.
			if (CCPUB.Random(2) == 1)
				nodes[slot].setAction(1, 0);
			else
				nodes[slot].setAction(0, 0);
		}
			break;
		case 12:// 轉坤轉坤
			nodes[slot].setPatterns(bombSpinPatterns);
			nodes[slot].setFrameParams(bombSpinParams);
			nodes[slot].mDepth = 6;
			break;
		case 13:// 點一下
			nodes[slot].setPatterns(timeBarPatterns);
			nodes[slot].setFrameParams(timeBarParams);
			nodes[slot].mDepth = 6;
			break;
		case 14:// 計時特效
			nodes[slot].setPatterns(bombFlashPatterns);
			nodes[slot].setFrameParams(bombFlashParams);
			nodes[slot].mDepth = 6;
			break;
		case 15:// 阿拉伯數字
			nodes[slot].setPatterns(jewelPatterns);
			nodes[slot].setFrameParams(jewelParams);
			nodes[slot].mDepth = 4;
			break;
		case 16:// 順序產生不同種寶石
			nodes[slot].setPatterns(timeItemPatterns);
			nodes[slot].setFrameParams(timeItemParams);
			nodes[slot].mDepth = 5;
			break;
		case 17:// 順序產生不同種寶石
			nodes[slot].setPatterns(scoreItemPatterns);
			nodes[slot].setFrameParams(scoreItemParams);
			nodes[slot].mDepth = 5;
			break;
		case 18:// 分數出現
			nodes[slot].setPatterns(comboPatterns);
			nodes[slot].setFrameParams(comboParams);
			nodes[slot].mDepth = 5;
			break;
		case 19:// 連寶闖關
			nodes[slot].setPatterns(roundPatterns);
			nodes[slot].setFrameParams(roundParams);
			nodes[slot].mDepth = 5;
			break;
		case 20:// 百連寶珠
			nodes[slot].setPatterns(slideOutPatterns);
			nodes[slot].setFrameParams(slideOutParams);
			nodes[slot].mDepth = 5;
			break;
		case 21:// 百萬連擊
			nodes[slot].setPatterns(slideInPatterns);
			nodes[slot].setFrameParams(slideInParams);
			nodes[slot].mDepth = 5;
			break;
		case 22:// 流星雨
			nodes[slot].setPatterns(meteorPatterns);
			nodes[slot].setFrameParams(meteorParams);
			nodes[slot].mDepth = 5;
			break;
		case 23:// 爆走小物
			nodes[slot].setPatterns(burstPatterns);
			nodes[slot].setFrameParams(burstParams);
			nodes[slot].mDepth = 5;
			// The row comes from the effect's index, so a type 23 spawn needs a startIndex within
			// burstPatterns' four rows, 0 to 3.
			nodes[slot].setAction(effects[slot].index, 0);
			break;
		case 24:
			nodes[slot].setPatterns(stagePatterns);
			nodes[slot].setFrameParams(stageParams);
			nodes[slot].mDepth = 5;
			// Types 24, 25 and 26 load the same table and differ only in the row set here, 0, 1 or
			// 2.
			nodes[slot].setAction(0, 0);
			break;
		case 25:
			nodes[slot].setPatterns(stagePatterns);
			nodes[slot].setFrameParams(stageParams);
			nodes[slot].mDepth = 5;
			nodes[slot].setAction(1, 0);
			break;
		case 26:
			nodes[slot].setPatterns(stagePatterns);
			nodes[slot].setFrameParams(stageParams);
			nodes[slot].mDepth = 5;
			nodes[slot].setAction(2, 0);
			break;
		case 27:
			nodes[slot].setPatterns(itemPatterns);
			nodes[slot].setFrameParams(itemParams);
			nodes[slot].mDepth = 5;
			// index is 1-based here: 1..8 picks one of the eight itemPatterns rows and the matching
			// itemScores entry, while 0 would give row -1.
			nodes[slot].setAction(effects[slot].index - 1, 0);
			// Replaces the startParam given to spawn with the item's score; index 1 reads
			// itemScores[0].
			effects[slot].param = CCMineMAP.itemScores[effects[slot].index - 1];
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	private boolean isLongEffect(int effectType) {
		// Returns true only for types 11, 12, 22 and 23; every other type falls through to
		// default.
		boolean isLong = true;
		switch (effectType) {
		case 11:// 轉功轉功
			break;
		case 12:// 跳舞蓮花
			break;
		case 22:// 流星雨
			break;
		case 23:// 爆走小物
			break;
		default:
			isLong = false;
			break;
		}
		return isLong;
	}

	// --------------------------------------------------------------------------------------------
	public void spawn(int effectType, int xVal, int yVal, int startIndex, int startParam) {
		// Long-lived types search only the first nodes.length - 10 slots, leaving the last ten for
		// short effects: with 60 nodes they use slots 0 to 49, and with 10 or fewer nodes they
		// find no slot.
		int effectMax = nodes.length;
		boolean isLongEffect = isLongEffect(effectType);
		if (isLongEffect)
			effectMax -= 10;
		// Takes the first slot whose node is not visible; if every slot is busy the call returns
		// without spawning anything.
		for (int i = 0; i < effectMax; i++) {
			if (nodes[i].mIsVisible)
				continue;
			// All per-effect fields are reset before setupEffect runs, because setupEffect reads
			// index for types 23 and 27 and overwrites param for type 27.
			effects[i].mIsVisible = true;
			effects[i].effectType = effectType;
			effects[i].index = startIndex;
			effects[i].param = startParam;
			effects[i].scale = 0;
			effects[i].alpha = 0;
			effects[i].node = nodes[i];
			// 設定
			nodes[i].init(xVal, yVal, 0);
			nodes[i].setNodeFun(effects[i]);
			setupEffect(effectType, i);
			break;
		}
	}

	// --------------------------------------------------------------------------------------------
	public final void release() {
		// spawn decides whether a slot is free by its node's mIsVisible, so the node must be
		// released here as well as this flag.
		mIsVisible = false;
		node.release();
	}

	// --------------------------------------------------------------------------------------------
	@Override
	public void onTouchEvent(MotionEvent e) {
	}
}
