/*
 * Reads and writes one file in the app's private internal storage through data streams. A caller
 * opens input or output with a file name, moves a byte array with readBytes or write, and then
 * closes the stream; CCSave follows this order. The input stream is a static field shared by all
 * instances, while each instance owns its own output stream.
 */
package com.game.JewelsStar;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataAccess {
	File file=null;
	public static DataInputStream input=null;
	public int inputAvailable=0;
	public DataOutputStream output=null;
	public int outputCount=0;

	public void closeInput()
	{
		// inputAvailable held the byte estimate taken at open and is reset here.
		inputAvailable=0;
		try{
			input.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void closeOutput()
	{
		outputCount = 0;
		try{
			// Closing also flushes the buffered bytes, so data passed to write reaches the file
			// only after this call.
			output.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void readBytes(byte[] readbuffer)
	{
		try{
			// Reads until the array is full or the file ends.
			input.readFully(readbuffer);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	/*读到字节*/

	public boolean openInput(Context context,String filename)
	{
		boolean flag;
		flag = true;
		try{
			FileInputStream in=context.openFileInput(filename);
			input=new DataInputStream(new BufferedInputStream(in));
			// Only a missing file returns false; an IOException from available() is printed and
			// the method still returns true.
			inputAvailable=input.available();
		}
		catch (FileNotFoundException e)
		{
			flag=false;
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return flag;
	}
	/*判断读流*/

	public boolean openOutput(Context context,String filename)
	{
		boolean flag=true;
		@SuppressWarnings("null")
		FileOutputStream fout = null;
		@SuppressWarnings("null")
		BufferedOutputStream bout = null;
		try{
			// MODE_PRIVATE replaces any existing file and keeps it readable only by this app.
			fout=context.openFileOutput(filename, Context.MODE_PRIVATE);
			bout= new BufferedOutputStream(fout);
			output=new DataOutputStream(bout);
		}
		catch (FileNotFoundException e)
		{
			flag=false;
			e.printStackTrace();
		}
		return flag;
	}
	/*判断写流*/

	public void write(byte[] changbuffer)
	{
		try
		{
			output.write(changbuffer);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	/*写字节流*/
}
