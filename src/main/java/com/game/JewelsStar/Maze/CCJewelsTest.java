package com.game.JewelsStar.Maze;

/**
 * Forced jewel types for laying out a known board: spawnJewels asks for the type of the jewel
 * landing on (row, col), and -1 lets it pick a random one. No layout is loaded, so after
 * InitJewelsTest every cell answers -1.
 */
public class CCJewelsTest {
	private static final int[][] forced = new int[14][7];

	public static void InitJewelsTest()
	{
		for(int row = 0; row < 14; row++)
		{
			for(int col = 0; col < 7; col++)
			{
				forced[row][col] = -1;
			}
		}
	}

	public static int MakeJewelsTest(int pRow, int pCol)
	{
		if(pRow < 0 || pRow >= 14 || pCol < 0 || pCol >= 7)
		{
			return -1;
		}
		return forced[pRow][pCol];
	}
}
