package com.rabbit.gbd;

import com.rabbit.gbd.application.CCAndroidApplication;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.graphics.CCCanvas;
import com.rabbit.gbd.graphics.CCGraphics;

/**
 * Stand-in for the engine's static entry point (the real engine is a host program and is not
 * rebuilt). CCAndroidApplication.initialize fills these fields.
 */
public class Gbd {
	public static CCAndroidApplication app;
	public static CCCanvas canvas;
	public static CCGraphics graphics;
	public static CCAudio audio;
}
