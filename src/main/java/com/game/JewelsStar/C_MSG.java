/*
 * Plain message record holding a type, four integer values and a time. set fills only the type and
 * the first two values and leaves the others as they were. setAll fills all six, widening the int
 * time into the long field.
 */
package com.game.JewelsStar;

public class C_MSG {
	private int type;
	private int value1;
	private int value2;
	private int value3;
	private int value4;
	private long time;
	
	public int getValue1() { return value1; }
	public int getValue2() { return value2; }
	public int getValue3() { return value3; }
	public int getValue4() { return value4; }
	
	public void set(int type,int value1,int value2) {
		this.type = type;
		this.value1 = value1;
		this.value2 = value2;
	}
	
	public void setAll(int type,int value1,int value2,int time,int value3,int value4) {
		this.type = type;
		this.value1 = value1;
		this.value2 = value2;
		this.time = time;
		this.value3 = value3;
		this.value4 = value4;
	}
	
	
	public C_MSG()
	{
		this.type = 0;
		this.value1 = 0;
		this.time = 0;
		this.value3 = 0;
		this.value4 = 0;
	}
	public long getTime() { return this.time; }
	public int getType() { return this.type; }
}
