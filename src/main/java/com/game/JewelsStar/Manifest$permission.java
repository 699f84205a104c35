package com.game.JewelsStar;

/**
 * Empty final class; the dollar sign is an ordinary character in its name.
 */
public final class Manifest$permission {
}
