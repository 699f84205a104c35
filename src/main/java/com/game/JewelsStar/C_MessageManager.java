/*
 * Keeps messages in the order they were added, with count tracking how many were added since the
 * last clear. get(i) returns the i-th added message, or null once i reaches count.
 */
package com.game.JewelsStar;

import java.util.LinkedList;

public class C_MessageManager {
	private LinkedList messages;
	private int count;
	
	public int getCount() { return this.count; }
	public C_MSG get(int i)//按添加次数顺序，如首次添加则i=0
	{
		if (i < this.count) return (C_MSG)messages.get(i);
		else return null;
	}
	
	public void clear() { //清空
		if(messages != null)
		{
			for(int i = 0; i < count; i++)
			{
				// Removes count entries from the end, which empties the list while count equals
				// its size.
				messages.removeLast();
			}
		}
		
		count = 0;
	}
	
	public void add(int type, int value1, int value2) {  //添加消息
		C_MSG tempMSG = new C_MSG();
		tempMSG.set(type, value1, value2);
		messages.add(tempMSG);
		count++;
	}
	public void addFull(int type, int value1, int value2, int time, int value3, int value4) {  //添加消息
		C_MSG tempMSG = new C_MSG();
		tempMSG.setAll(type, value1, value2, time, value3, value4);
		messages.add(tempMSG);
		count++;
	}

	public C_MessageManager() {
		this.messages = new LinkedList();
		// On the fresh empty list this only sets count to 0.
		clear();
	}
}
