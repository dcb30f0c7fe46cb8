package com.meltavex.uia;

import com.android.uiautomator.core.UiDevice;
import com.meltavex.uia.tools.Tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Process-wide helper for shell commands, logcat, screenshots and the perf monitor. Most methods
 * check the logcat, screencap or perf flag first; when the flag is off they do nothing and return
 * false.
 */
public class Util {
	private boolean mIsLogcatOn = false;
	private boolean mIsPerfOn = false;
	private boolean mIsScreencapOn = false;
	private Process mProcessLogcat = null;
	private String mPhoneName;
	private static Util sUtil = null;
	private final int mLongTimeWait = 20;
	
	/**
	 * mkdir creates only the last path segment, so these directories are made only if
	 * /data/local/tmp already exists.
	 */
	private Util(){
		createDir("/data/local/tmp/screenshots/");
		createDir("/data/local/tmp/logcat/");
	}
	
	/**
	 * The result is cached after the first successful build, and later calls return the cached
	 * value.
	 */
	private String getPhoneName(){
		if (mPhoneName == null) {
			// Spaces are removed because the name ends up in file paths inside commands that
			// Runtime.exec splits on whitespace.
			String manufacturer = Uia.sys.getPhoneManufacturer().trim().replace(" ", "");			
			String model = Uia.sys.getPhoneModel().trim().replace(" ", "");	
			String phoneBrand = Uia.sys.getPhoneBrand().trim().replace(" ", "");
			String osVersion = Uia.sys.getPhoneOsVersion().trim().replace(" ", "");			
			if (model != null && osVersion != null && phoneBrand != null && manufacturer != null) {
				mPhoneName = Tools.io.combineStrings(manufacturer, "__", phoneBrand, "__", model, "__", osVersion);
				Uia.log.message("phone name: " + mPhoneName);
			} else {
				Uia.log.error("Oops. Phone information is incomplete.");
				return null;
			}
		}
		return mPhoneName;
	}
	
	/* Singleton */
	public static Util getUtil(){
		if (sUtil == null) {
			sUtil = new Util();
		}
		return sUtil;
	}
	
	/**
	 * Sets the flags on this instance, which can only be the singleton because the private
	 * constructor is called only from getUtil().
	 */
	public Util getUtil(boolean isScreencapOn, boolean isLogcatOn){	
		mIsLogcatOn = isLogcatOn;
		mIsScreencapOn = isScreencapOn;
		return getUtil();
	}

	/**
	 * Execute a shell command and wait for its result.
	 * @param tag - the tag of this command
	 * @param cmd - the command
	 * @return true success; false failed
	 */
	public boolean command(String tag, String cmd){		
		// Blocks until the command exits, and only exit code 0 counts as success. A command that
		// cannot be started, an interrupted wait and a non-zero exit all give false.
		Process p = commandBackground(tag, cmd);
		if (p == null) {
			return false;
		}
		int retCode = -1;		
		try {
			retCode = p.waitFor();
			// The command has ended; this closes its unread streams.
			p.destroy();
		} catch (InterruptedException e) {
			Uia.log.errorException(e, tag + " : " + cmd);
			return false;
		}
		if (retCode == 0) {
			return true;
		} else {
			Uia.log.message(tag + " FAIL");
			Uia.sleeper.sleep(Sleeper.Interval.TIME_TINY);
			return false;
		}		
	}
	
	/**
	 * Execute a shell command without waiting for its result.
	 * @param tag - the tag of this command
	 * @param cmd - the command
	 * @return the process created for the command; null if it could not be started
	 */
	public Process commandBackground(String tag, String cmd){
		Uia.log.message( tag + " : "+ cmd);		
		Process p;
		try {
			// exec(String) splits cmd on whitespace and runs it without a shell. Quoting, pipes
			// and redirection are not interpreted, and an argument containing a space becomes two
			// arguments.
			p = Runtime.getRuntime().exec(cmd);
		} catch (IOException e) {			
			Uia.log.errorException(e, tag + " : " + cmd);
			return null;
		}
		// The caller owns the returned process and its streams.
		return p;
	}
	
	/**
	 * If the parent folder exists, make a new directory; an existing directory counts as success.
	 * @param dir - the directory path
	 * @return true success; false failed
	 */
	public boolean createDir(String dir){
		// Uses mkdir, not mkdirs, so a missing parent makes this fail. Any existing path returns
		// true, whether it is a file or a directory.
		File file = new File(dir);
		if (!file.exists()) {
			boolean success = file.mkdir();
			if (success) {
				Uia.log.message("Folder " + dir + " is created.");
			} else {
				Uia.log.message("Try to create folder " + dir + ", but failed.");
			}
			return success;
		}
		return true;
	}
	
	/**
	 * @param pack - the package name of the targeted app
	 * @return boolean
	 */
	public boolean forceStopApp(String pack){
		return command("FORCE-STOP", "am force-stop " + pack);
	}
	
	/**
	 * @param tag - the tag of this command
	 * @param cmd - the command
	 * @return the error stream of the process, which is specified by tag and cmd.
	 */
	public InputStream getCommandErrorStream(String tag, String cmd){
		// The process is not waited on; the caller reads the returned stream while the command
		// runs.
		Process p = commandBackground(tag, cmd);
		return p.getErrorStream();
		 
	}
	/**
	 * @param tag - the tag of this command
	 * @param cmd - the command
	 * @return the standard output stream of the process, which is specified by tag and cmd.
	 */
	public InputStream getCommandInputStream(String tag, String cmd){
		Process p = commandBackground(tag, cmd);
		return p.getInputStream();
	}
	
	public boolean isLogcatOn() {
		return this.mIsLogcatOn;
	}

	public boolean isPerfOn() {
		return mIsPerfOn;
	}

	public boolean isScreencapOn() {
		return mIsScreencapOn;
	}
	
	/**
	 * Clear data of an app.
	 * @param pack - the package name of the targeted app
	 * @return boolean
	 */
	public boolean clearPackage(String pack){
		return command("CLEAR-PACKAGE", "pm clear " + pack);
	}
	
	/**
	 * @param pack - the package name of the targeted app
	 * @return boolean
	 */
	@Deprecated
	public boolean killApp(String pack){
		return command("KILL", "am kill " + pack);
	}
	
	/**
	 * @param pack - package name of the targeted app
	 * @param activity - activity name prefixed with package
	 * @return boolean
	 */
	public boolean launchActivity(String pack, String activity){
		// -W makes am start wait until the launch completes, so command() returns only after the
		// activity is up.
		return command("LAUNCH-ACTIVITY", "am start -n " + pack + "/" + activity + " -W");
	}
	
	/**
	 * @param pack - package name of the targeted app
	 * @param activity - activity name prefixed with package
	 * @return boolean
	 */
	public boolean launchApp(String pack, String activity){
		return command("LAUNCH-APP", "am start -a android.intent.action.MAIN -c android.intent.category.LAUNCHER -n " +
				pack + "/" + activity + " -W");
	}
	
	/**
	 * Clear the logcat buffer to prepare logcat for a new test.
	 * @return boolean
	 */
	public boolean logcatClear(){
		// With logcat off this returns false, the same as a failed clear.
		if (mIsLogcatOn) {
			return command("LOGCAT-CLEAR", "logcat -c");
		}
		return false;
	}
	
	/**
	 * Dump the logcat to the logcat folder.
	 * @param level - the level of logcat dump
	 * @param logCatFolder - the sub folder of the logcat folder
	 * @return true success; false failed
	 */
	public boolean logcatDump(LogcatLevel level, String logCatFolder){
		// Unlike the other logcat methods, this ignores mIsLogcatOn. The file index is the number
		// of entries already in the folder: a folder "login" holding 2 files gets index 2.
		// Deleting a file can make a later dump pick an index that is already taken.
		File folder = new File("/data/local/tmp/logcat/" + logCatFolder);
		if (!folder.exists()) {
			folder.mkdir();
		}
		File files[] = folder.listFiles();
		// A folder that could not be made lists nothing, and the dump below then fails.
		int number = files == null ? 0 : files.length;
		
		String filename = Tools.io.combineStrings(getPhoneName(),
												"__",
												logCatFolder,
												"__",
												String.valueOf(number),
												".txt");
		// -d dumps the current buffer and exits, so command() can wait for it.
		return command("LOGCAT-D", 
						Tools.io.combineStrings("logcat -f ",
												"/data/local/tmp/logcat/",
												logCatFolder,
												File.separator,
												filename,
												" -v time -d ",
												level.getLevel()));
	}
	
	/**
	 * @param name - the name part of the logcat dump file
	 * @param level - the log level of logcat
	 * @return true if success
	 */
	@Deprecated
	public boolean logcatDump(String name, LogcatLevel level){
		// The time stamp has one-second resolution, so two dumps with the same name in the same
		// second target the same file.
		String dataStr = Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss");		
		String filename = Tools.io.combineStrings(getPhoneName(), "__", dataStr, "__", name, ".txt");
		return command("LOGCAT-D", 
						Tools.io.combineStrings("logcat -f ",
								"/data/local/tmp/logcat/",
								filename,
								" -v time -d ",
								level.getLevel()));
	}
	
	/**
	 * @param dumpFilePrefix - the name part of the logcat dump file
	 * @param level - the log level of logcat
	 * @param folder - the sub folder of the logcat folder
	 * @return boolean
	 */
	@Deprecated
	public boolean logcatDump(String dumpFilePrefix, LogcatLevel level, String folder){
		String dataStr = Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss");		
		String filename = Tools.io.combineStrings(getPhoneName(), "__", dataStr, "__", dumpFilePrefix, ".txt");
		return command("LOGCAT-D", 
						Tools.io.combineStrings("logcat -f ",
												"/data/local/tmp/logcat/",
												folder,
												File.separator,
												filename,
												" -v time -d ",
												level.getLevel()));
	}
	
	/**
	 * Start a logcat process dumping its output to a user specified file; sets mProcessLogcat.
	 * 
	 * @param name - the name of logcat output file 
	 * @param level - the log level of logcat
	 * 
	 * @see logcatClear(), logcatStop(), logcatDump()
	 */
	public void logcatStart(String name, LogcatLevel level){
		if (mIsLogcatOn) {
			String dataStr = Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss");			
			String filename = Tools.io.combineStrings(getPhoneName(), "__", dataStr, "__", name, ".txt");
			// Without -d, logcat keeps running; the process is stored so logcatStop() can destroy
			// it. A second start stops the earlier process first.
			logcatStop();
			mProcessLogcat = commandBackground("LOGCAT", "logcat -f /data/local/tmp/logcat/" + filename + " -v time " + level.getLevel());			
		}
	}
	
	/**
	 * Combine logcatClear() and logcatStart() together.
	 * @param fileName - the name of logcat output file 
	 * @param level - the log level of logcat
	 * 
	 * @see logcatClear(), logcatStart()
	 */
	public void logcatStartAfterClear(String fileName, LogcatLevel level){
		if (mIsLogcatOn) {
			// Clearing first keeps earlier entries out of the new file.
			logcatClear();
			logcatStart(fileName, level);
		}
	}
	
	/**
	 * Close the process that is executing logcat.
	 * 
	 * @see logcatClear(), logcatStart(), logcatDump()
	 */
	public void logcatStop(){
		// Does nothing while mIsLogcatOn is false, so turning the flag off after logcatStart()
		// leaves the process running.
		if (mIsLogcatOn) {
			if (mProcessLogcat != null) {
				mProcessLogcat.destroy();
				mProcessLogcat = null;
			}
		}
	}
	
	/**
	 * Press back key till the current package name equals pack. If timeout, return false; else return true.
	 */
	public boolean pressBackTo(String pack){
		// The package is checked before each press, so an app already in front needs no press.
		// After 30 presses without a match this returns false; the screen after the last press is
		// not checked.
		for (int i = 0; i < 30; i++) {
			if (UiDevice.getInstance().getCurrentPackageName().equals(pack)) {
				return true;
			}
			else {
				UiDevice.getInstance().pressBack();
				UiDevice.getInstance().waitForIdle();
			}
		}		
		return false;
	}
	
	/**
	 * Press back key till the current package name equals pack and the current activity name
	 * equals activity. If timeout, return false; else return true.
	 */
	public boolean pressBackTo(String pack, String activity){
		// Both package and activity must match; the 30-press limit is the same as in
		// pressBackTo(String).
		for (int i = 0; i < 30; i++) {						
			if (UiDevice.getInstance().getCurrentPackageName().equals(pack) && 
					UiDevice.getInstance().getCurrentActivityName().equals(activity)) {
				return true;
			}
			else {
				UiDevice.getInstance().pressBack();				
				UiDevice.getInstance().waitForIdle();
			}
		}		
		return false;
	}
	
	/**
	 * Take a screenshot of the whole phone screen, and save this screenshot as a .png file in phone.
	 * 
	 * @param name - screenshot file name
	 * @return success - true, failure - false
	 */
	public boolean screencap(String name){
		boolean result = false;		
		// With screencap off this returns false, the same as a failed capture.
		if (mIsScreencapOn) {
			String dataStr = Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss");			
			String filename = Tools.io.combineStrings(getPhoneName(), "__", dataStr, "__", name, ".png");
			// -p writes the capture as PNG.
			if (command("SCREENCAP", "screencap -p /data/local/tmp/screenshots/" + filename)) {
				result = true;
			} else {
				result = false;
			}
		}		
		return result;
	}
	
	public void setLogcatOn(boolean isOn){
		mIsLogcatOn = isOn;
	}
	
	/**
	 * @param isOn - true, set uia to be performance monitor mode; else set it to default mode
	 */
	public void setPerfOn(boolean isOn){
		mIsPerfOn = isOn;
	}
	
	public void setScreencapOn(boolean isOn){
		mIsScreencapOn = isOn;
	}	
	
	/**
	 * Start perf monitor process.
	 * @param process - the name of process to be monitored
	 * @param num - number of times to collect data
	 * @param time - interval of collecting data
	 * @return true if succeed
	 */
	public boolean startPerfMonitor(String process, int num, int time){
		if (mIsPerfOn) {
			// --es, --ei and --ez pass string, int and boolean extras to the service; num and time
			// go as ints, and battery is always false.
			return command("PERF-MONITOR", 
							"am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService "
							+ "--es action start --es process " + 
							process + " --ei num " + num + " --ei time " + time + " --ez battery false");
		}		
		return false;
	}
	
	public boolean startPerfMonitor(String process, String filename, int num, int time){
		if (mIsPerfOn) {
			return command("PERF-MONITOR", 
							"am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService "
							+ "--es action start --es process " + process + " --es testcase " + filename + " --ei num " + num + " --ei time " + time + " --ez battery false");
		}		
		return false;
	}
	
	/**
	 * Stop perf monitor process.
	 * @return true if succeed
	 */
	public boolean stopPerfMonitor(){
		// Not gated by mIsPerfOn, unlike startPerfMonitor(). Waits mLongTimeWait (20, in Sleeper's
		// units) before sending the stop action.
		Uia.sleeper.sleep(mLongTimeWait);
		return command("PERF-MONITOR", "am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService --es action stop");
	}
}
