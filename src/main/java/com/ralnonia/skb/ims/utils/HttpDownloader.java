/*
 * Chooses a storage directory, checks whether files exist, and fetches content either as text over
 * HTTP or as a stream written to disk through FileUtils. getPath and getWPPath pick external
 * storage when it is ready and has more than minSize available, fall back to internal storage
 * above the same limit, and otherwise return null. downFile and downFileFromRaw share one flow:
 * return 1 if the file already exists, otherwise copy the stream to path/fileName, returning 0 on
 * success and -1 on failure. The static fields sdcard_ready and device_avail are shared by all
 * instances and overwritten by the path methods.
 */
package com.ralnonia.skb.ims.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader  {
	private URL url = null;
	/**
	 * Set once when the class loads; getPath and getWPPath refresh it before each use.
	 */
	static boolean sdcard_ready = MemoryStatus.externalMemoryAvailable();
	static long device_avail = MemoryStatus.getAvailableInternalMemorySize();
	long sdcard_total;
	long device_total;
	long sdcard_avail = MemoryStatus.getAvailableExternalMemorySize();
	/**
	 * The threshold both path methods compare against the available-size values from MemoryStatus.
	 */
	static long minSize = 10240;
	public static String getPath()
	{
		String path;
		sdcard_ready = MemoryStatus.externalMemoryAvailable();
		if ((sdcard_ready) && (MemoryStatus.getAvailableExternalMemorySize() > minSize))
		{
			// Adds "/ims" to the external data path, so a base path "X" becomes "X/ims".
			path = MemoryStatus.getExternalDataPath() + "/ims";
		} else
		{
			device_avail = MemoryStatus.getAvailableInternalMemorySize();
			if (device_avail > minSize)
			{
				// Internal fallback: the package directory plus "/ims" under the internal data
				// path.
				path = MemoryStatus.getInternalDataPath() + "/data/com.ralnonia.skb.ims" + "/ims";
			} else
			{
				path = null;
			}
		}
		return path;
	}
	/**
	 * Makes the same storage choice as getPath but returns the base directory with no suffix
	 * added.
	 */
	public static String getWPPath()
	{
		String path;
		sdcard_ready = MemoryStatus.externalMemoryAvailable();
		if ((sdcard_ready) && (MemoryStatus.getAvailableExternalMemorySize() > minSize))
		{
			// Concatenating with "" makes the result a String; a null return would become the text
			// "null".
			path =  ""+MemoryStatus
					.getExternalDataPath();
		} else
		{
			device_avail = MemoryStatus.getAvailableInternalMemorySize();
			if (device_avail > minSize)
			{
				path =  ""+MemoryStatus.getInternalDataPath();

			} else
			{
				path = null;
			}
		}
		return path;
	}
	/**
	 * 用于判断一个文件夹是不是存在，如果不存在，就返回false
	 * 
	 * @param filepath
	 *            文件路径
	 */
	public boolean isFileDirExist(String filepath)
	{
		// exists() is true for any existing path, whether a file or a directory.
		File myFile = new File(filepath);
		return myFile.exists();
	}
	
	
	/**
	 * 判断文件是否存在。
	 * 
	 * @param dirpath
	 * @param filename
	 * @return 1->存在，-1->不存在
	 */
	public int isFileExist(String dirpath, String filename)
	{
		// Checks through the static FileUtils methods: 1 only if both the directory and the file
		// exist, otherwise -1.
		if (FileUtils.isFileDirExist(dirpath))
		{
			if (FileUtils.isFileExist(dirpath, filename))
			{
				return 1;
			}
		}
		return -1;
	}
	
   /**
    * 根据URL下载文件，前提是这个文件当中的内容是文本，函数的返回值就是文件当中的内容 1.创建一个URL对象 2.通过URL对象，创建一个HttpURLConnection对象 3.得到InputStrem 4.从InputStream当中读取数据
    * 
	* @param urlStr
	* @return
	*/
	public String download(String urlStr)
	{
		StringBuffer sb = new StringBuffer();
		String line = null;
		BufferedReader buffer = null;
		try
		{
			url = new URL(urlStr);
			HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();

			buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));

			// readLine drops line endings, so the lines are joined with no separator: a body of
			// "a\nb" returns "ab".
			while ((line = buffer.readLine()) != null)
			{
				sb.append(line);
			}

		} catch (Exception e)
		{
			// Any failure is printed and the text read so far is returned, so an empty string can
			// mean either a failure or an empty body.
			e.printStackTrace();
		} finally
		{
			try
			{
				if (buffer != null)
				{
					buffer.close();
				}
			} catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * 根据URL下载文件，前提是这个文件当中的内容是二进制的形式，返回值就是执行的情况
	 * 
	* @param urlStr
	* @param fileName
	* @return
	*/
	public int downFile(String urlStr,String path, String fileName)
	{
		InputStream inputStream = null;
		try
		{
			// An existing file returns 1 before any network request is made.
			if (FileUtils.isFileDirExist(path))
			{	
				if(FileUtils.isFileExist(path, fileName))
					return 1;
			}
			
			// getInputStreamFromURL returns null when the connection fails.
			inputStream = getInputStreamFromURL(urlStr);
			File resultFile = FileUtils.write2SDFromInput(path,fileName,inputStream);
			if (resultFile == null)
			{
				return -1;
			}
			inputStream.close();
			
		} catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		} finally
		{
			try
			{
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		// 0 means a new file was written, as opposed to 1 for an existing one.
		return 0;
	}
	public int downFileFromRaw(Context context, String path, String fileName,int resId)
	{
		InputStream inputStream = null;
		try
		{
		    if (FileUtils.isFileDirExist(path))
			{	
				if(FileUtils.isFileExist(path, fileName))
					return 1;
			}
			// An unknown resource id throws, which the catch below turns into -1.
			inputStream = context.getResources().openRawResource(resId);
			File resultFile = FileUtils.write2SDFromInput(path,fileName,inputStream);
			if (resultFile == null)
			{
				return -1;
			}
			inputStream.close();
		} catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		} finally
		{
			try
			{
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	public InputStream getInputStreamFromURL(String urlStr)
	{
		HttpURLConnection urlConn = null;
		InputStream inputStream = null;
		try
		{
			url = new URL(urlStr);
			urlConn = (HttpURLConnection) url.openConnection();
			// Errors are printed and null is returned, so callers must check for null.
			inputStream = urlConn.getInputStream();
		} catch (MalformedURLException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}

		return inputStream;
	}
}
