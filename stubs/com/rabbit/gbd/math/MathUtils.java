package com.rabbit.gbd.math;

import java.util.Random;

/** Stand-in for the engine's shared random generator. */
public class MathUtils {
	public static final Random random = new Random();
}
