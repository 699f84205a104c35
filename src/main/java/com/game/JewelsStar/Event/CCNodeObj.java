package com.game.JewelsStar.Event;

import com.rabbit.gbd.utils.CCTimer;

/**
 * The effect pool: 40 nodes, each driven by its own CCNodeEff. CCNodeEff.spawn takes the first
 * free one.
 */
public class CCNodeObj {
	public static final int NODE_MAX = 40;
	public static final CCNode[] objs = new CCNode[NODE_MAX];
	public static final CCNodeEff[] nodes = new CCNodeEff[NODE_MAX];

	static {
		for (int i = 0; i < NODE_MAX; i++) {
			objs[i] = new CCNode();
		}
		for (int i = 0; i < NODE_MAX; i++) {
			nodes[i] = new CCNodeEff(objs, nodes, objs[i]);
		}
	}

	public static void InitNode() {
		for (int i = 0; i < NODE_MAX; i++) {
			nodes[i].node = objs[i];
			nodes[i].release();
		}
	}

	public static void ExecNode() {
		float dt = CCTimer.getDeltaTime();
		for (int i = 0; i < NODE_MAX; i++) {
			if (objs[i].mIsVisible) {
				objs[i].exec(dt);
			}
		}
	}
}
