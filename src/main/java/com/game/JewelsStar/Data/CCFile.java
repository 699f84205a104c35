/*
 * Static helper for one binary read stream and one binary write stream on files in the app's
 * internal files directory or in a folder on external storage. Init must run first: it records the
 * context, checks whether external storage is mounted, creates the external folder and resolves
 * both base paths. A Read or Write call then opens the shared stream, readBuffer, writeBuffer or
 * writeStringUTF use it, and the matching close call releases it. Failures are printed and turned
 * into a false return or ignored, never thrown.
 */
package com.game.JewelsStar.Data;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CCFile {
	
	public static String externalRoot;
	public static String externalDir;
	public static String internalDir;
	public static boolean externalAvailable;
	private static Context appContext;
	
	private static DataInputStream readStream;
	private static DataOutputStream writeStream;

	/**
	 * 初始化内外存路径
	 */
	public static void Init(Context c, String externalFolder){
		appContext = c;
		externalAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if(externalAvailable){
			externalRoot = Environment.getExternalStorageDirectory().getPath();
			// Paths are joined with a double slash, so a folder argument such as game//JewelsStar1
			// ends up under the storage root.
			externalDir = externalRoot + "//" + externalFolder;
			//确定外存子目录存在,如果没有则创建.
			File dir = new File(externalDir);
			if(!dir.exists()){
				// mkdirs also creates any missing parent folders.
				dir.mkdirs();
			}
		}
		
		internalDir = appContext.getFilesDir().getPath();
		readStream = null;
		writeStream = null;
	}
	
	public static boolean ReadExFile(String filePath){
		if(!externalAvailable){
			// Without mounted external storage nothing is opened and the caller gets false.
			return false;
		}
		return openReadStream(externalDir + "//" + filePath);
	}
	
	public static boolean ReadInFile(String filePath){
		return openReadStream(internalDir + "//" + filePath);
	}
	
	public static boolean WriteExFile(String filePath){
		if(!externalAvailable){
			return false;
		}
		return openWriteStream(externalDir + "//" + filePath);
	}
	
	public static boolean WriteInFile(String filePath){
		return openWriteStream(internalDir + "//" + filePath);
	}
	
	public static void closeReadFile(){
		if(readStream != null){
			try {
				readStream.close();
				readStream = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void closewriteFile(){
		if(writeStream != null){
			try {
				// Flushing before close pushes the buffered bytes to the file; the field is
				// cleared only if close succeeds.
				writeStream.flush();
				writeStream.close();
				writeStream = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private static boolean openReadStream(String filePath){
		boolean flag = false;
		try{
			File file = new File(filePath);
			FileInputStream fin = new FileInputStream(file);
			// The stream stays open in the static field until closeReadFile.
			readStream =new DataInputStream(new BufferedInputStream(fin));
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}
	
	private static boolean openWriteStream(String filePath){
		boolean flag = false;
		try {
			File file = new File(filePath);
			// FileOutputStream replaces any existing file of that name with an empty one.
			FileOutputStream fout = new FileOutputStream(file);
			writeStream = new DataOutputStream(new BufferedOutputStream(fout));
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;	
		}

		return flag;
	}
	
	public static void readBuffer(byte[] buff){
		try {
			// readFully blocks until the array is filled; a shorter file ends in an EOFException
			// that is only printed, leaving the bytes read so far in buff.
			readStream.readFully(buff);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void writeBuffer(byte[] buff){
		try {
			writeStream.write(buff);
			// Flushed after every buffer, so the data reaches the file even before closewriteFile.
			writeStream.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void writeStringUTF(String string){
		try {
			// writeUTF writes a two-byte length followed by the string in modified UTF-8.
			writeStream.writeUTF(string);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
