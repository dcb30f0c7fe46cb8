package com.meltavex.uia;

import com.meltavex.uia.tools.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Singleton for shell commands and device properties; failures are printed and mapped to false or
 * null rather than thrown.
 */
public class Sys {
	private static Sys sys;
	private static final String TAG_DUMPSYS = "DUMPSYS";

	private String mPhoneBrand;
	private String mPhoneManufacturer;
	private String mPhoneModel;
	private String mPhoneOsVersion;

	private Sys(){
	}

	public static Sys getSys() {
		if (sys == null) {
			sys = new Sys();
		}
		return sys;
	}

	/**
	 * Execute a shell script.
	 * 
	 * @param absolutePath
	 *            The absolute path of the shell script.
	 * @return true/false
	 */
	public boolean executeShell(final String absolutePath) {
		// Exit status 0 means true; otherwise the captured stdout and stderr are printed and false
		// is returned. Both are read while the script runs, so it never blocks on a full pipe.
		final String command = "/bin/sh " + absolutePath;
		try {
			final Process process = Runtime.getRuntime().exec(command);
			final String[] error = new String[1];
			final Thread errorReader = new Thread(
					() -> error[0] = Tools.io.inputStreamToString(process.getErrorStream()));
			errorReader.start();
			final String message = Tools.io.inputStreamToString(process.getInputStream());
			errorReader.join();
			final int exitValue = process.waitFor();
			if (exitValue == 0) {
				return true;
			} else {
				System.out.println("Message:\n");
				System.out.println(message);
				System.err.println("Error:\n");
				System.err.println(error[0]);
				return false;
			}
		} catch (final IOException e) {
			e.printStackTrace();
			return false;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return false;
		}
	}

	public String getCurrentTime() {
		// Uses the device default time zone and 14 digits without separators, unlike Log, which
		// uses UTC+8.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(new Date());
	}

	/**
	 * Get currently time.
	 * 
	 * @param formatString
	 *            Example:
	 *            <ul>
	 *            <li>for time format h:mm:ss, this function should call like getCurrentTime("h:mm:ss");</li>
	 *            <li>for time format yyyyMMddHHmmss, this function should call like
	 *            getCurrentTime("yyyyMMddHHmmss");</li>
	 *            </ul>
	 *            For all supported date/time symbols, please visit
	 *            http://docs.oracle.com/javase/6/docs/api/java/text/SimpleDateFormat.html.
	 * @return The currently time in given formatString.
	 */
	public String getCurrentTime(String formatString) {
		SimpleDateFormat df = null;
		try {
			df = new SimpleDateFormat(formatString);
		} catch (NullPointerException e) {
			System.out.println("时间格式不能为空");
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			System.out.println("时间格式不正确");
			e.printStackTrace();
		}
		return df.format(new Date());
	}

	/**
	 * Get current phone's brand.
	 * 
	 * @return phone brand.
	 */
	public String getPhoneBrand(){
		// Read once through getprop and cached for the singleton's lifetime; trim drops the
		// trailing newline of the command output.
		if(mPhoneBrand == null){
			mPhoneBrand = getPhoneProp("ro.product.brand").trim();
		}
		return mPhoneBrand;
	}

	/**
	 * Get current phone's manufacturer.
	 * 
	 * @return phone manufacturer.
	 */
	public String getPhoneManufacturer(){
		if(mPhoneManufacturer == null){
			mPhoneManufacturer = getPhoneProp("ro.product.manufacturer").trim();
		}
		return mPhoneManufacturer;
	}

	/**
	 * Get current phone's model.
	 * 
	 * @return phone model.
	 */
	public String getPhoneModel(){
		if(mPhoneModel == null){
			mPhoneModel = getPhoneProp("ro.product.model").trim();
		}
		return mPhoneModel;
	}

	/**
	 * Get the current OS version of the phone.
	 * 
	 * @return The x.y version of Android, where x is major version and y is the
	 *         minor version.
	 */
	public String getPhoneOsVersion(){
		if(mPhoneOsVersion == null){
			mPhoneOsVersion = getPhoneProp("ro.build.version.release").trim();
		}
		return mPhoneOsVersion;
	}
	
	/**
	 * Get phone property.
	 * 
	 * @param prop
	 *            The property.
	 * 
	 * @return The value of the property.
	 */
	public String getPhoneProp(final String prop) {
		// Runtime.exec splits the command on whitespace, so prop is passed as one argument only if
		// it has no spaces. Returns raw output with its newline, or null on a non-zero exit or
		// error.
		final String command = "getprop " + prop;
		try {
			final Process process = Runtime.getRuntime().exec(command);
			final int exitValue = process.waitFor();
			if (exitValue == 0) {
				return Tools.io.inputStreamToString(process.getInputStream());
			}
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Tell is camera device is opened.
	 * 
	 * @return True if one of camera device is opened.
	 */
	public boolean isCameraOn(){
		// Any open camera device counts; an unreadable dump returns false.
		final String cmd = "dumpsys media.camera";
		final BufferedReader reader = new BufferedReader(new InputStreamReader(Uia.util
				.getCommandInputStream(TAG_DUMPSYS, cmd)));
		String line;
		try{
			while ((line = reader.readLine()) != null){
				if (line.contains("Device is open")){
					return true;
				}
			}
		}
		catch (final IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
		return false;
	}

	/**
	 * Tell if there is media playing in media.player service.
	 * 
	 * @return true if media is playing and false otherwise.
	 */
	public boolean isMediaPlayed(){
		final String cmd = "dumpsys media.player";
		final BufferedReader reader = new BufferedReader(new InputStreamReader(Uia.util
				.getCommandInputStream(TAG_DUMPSYS, cmd)));
		try{
			while (true){
				String line = reader.readLine();
				if (line == null){
					return false;
				}
				// Only the line right after the first header decides; later headers are never
				// read.
				if (line.contains("Files opened and/or mapped")){
					line = reader.readLine();
					if (line != null && line.contains("proc")){
						return true;
					}
					else { // We first check whether the "Files opened and/or mapped" line is 
						// existed or not. After the line, it will always have a new empty line 
						// if there is no content and other information if there is media creates.
						return false;
					}
				}
			}
		}
		catch (final IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
	}

	/***
	 * Tell if WiFi is on.
	 * 
	 * @return true/false
	 */
	public boolean isWifiOn(){
		// True only if a line names the WifiWatchdogStateMachine OnlineState class.
		final String cmd = "dumpsys wifi | grep OnlineState";
		final BufferedReader reader = new BufferedReader(new InputStreamReader(Uia.util
				.getCommandInputStream(TAG_DUMPSYS, cmd)));
		String line;
		try{
			while ((line = reader.readLine()) != null){
				if (line.contains("android.net.wifi.WifiWatchdogStateMachine$OnlineState")){
					return true;
				}
			}
		}
		catch (final IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
		return false;
	}

}
