package com.game.JewelsStar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: runs the game under Robolectric and takes typed lines on standard input:
 * tap X Y, drag X1 Y1 X2 Y2, back, wait MS, pause, resume, restart, quit. After each it prints
 * the mode, the game state and what the last frame drew.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		GameDriver game = new GameDriver().launch();
		System.out.println(game.describe());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				game.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "drag":
				game.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "back":
				game.back();
				break;
			case "wait":
				game.waitMs(Long.parseLong(w[1]));
				break;
			case "pause":
				game.pause();
				break;
			case "resume":
				game.resume();
				break;
			case "restart":
				game.restart();
				break;
			case "quit":
				return;
			default:
				System.out.println("? tap X Y | drag X1 Y1 X2 Y2 | back | wait MS | pause | resume | restart | quit");
				continue;
			}
			System.out.println("> " + line.trim() + "\n" + game.describe());
		}
	}
}
