package com.game.JewelsStar.Event;

import com.rabbit.gbd.utils.CCTimer;

/**
 * The effect pool: 40 nodes, each driven by its own CCNodeEff. CCNodeEff.spawn takes the first
 * free one.
 */
public class CCNodeObj {
	public static final int NODE_MAX = 40;
	public static final CCNode[] nodes = new CCNode[NODE_MAX];
	public static final CCNodeEff[] effects = new CCNodeEff[NODE_MAX];

	static {
		for (int i = 0; i < NODE_MAX; i++) {
			nodes[i] = new CCNode();
		}
		for (int i = 0; i < NODE_MAX; i++) {
			effects[i] = new CCNodeEff(nodes, effects, nodes[i]);
		}
	}

	public static void InitNode() {
		for (int i = 0; i < NODE_MAX; i++) {
			effects[i].node = nodes[i];
			effects[i].release();
		}
	}

	public static void ExecNode() {
		float dt = CCTimer.getDeltaTime();
		for (int i = 0; i < NODE_MAX; i++) {
			if (nodes[i].mIsVisible) {
				nodes[i].exec(dt);
			}
		}
	}
}
