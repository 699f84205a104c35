package com.game.JewelsStar;

/**
 * Empty final class: it declares no members and cannot be extended.
 */
public final class Manifest {

	/**
	 * Empty final class nested in Manifest.
	 */
	public static final class permission {
	}
}
