package com.meltavex.uia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One run of stubs/bin/uiautomator, as a test engineer starts it, on a fresh device folder made from
 * a recording (src/test/resources/recordings/NAME or stubs/device) and a brand.
 */
public class DeviceRun {
	public final File device;
	public final int exit;
	public final String out;

	public DeviceRun(File device, int exit, String out) {
		this.device = device;
		this.exit = exit;
		this.out = out;
	}

	/** A device folder holding the recording's screens (less the skipped ones) and build.prop. */
	public static File device(String recording, String brand, String... skip) throws IOException {
		File dir = Files.createTempDirectory("device").toFile();
		File screens = new File(dir, "screens");
		screens.mkdirs();
		File from = new File(recording.equals("stubs") ? "stubs/device/screens" : "src/test/resources/recordings/" + recording);
		for (File f : from.listFiles()) {
			if (!Arrays.asList(skip).contains(f.getName())) {
				Files.copy(f.toPath(), new File(screens, f.getName()).toPath());
			}
		}
		write(new File(dir, "build.prop"), "ro.product.brand=" + brand + "\nro.product.manufacturer=LGE\n"
				+ "ro.product.model=Nexus 5\nro.build.version.release=4.4.4\n");
		return dir;
	}

	/** Runs `uiautomator runtest target/classes target/test-classes ARGS` on the device folder. */
	public static DeviceRun run(File device, String... args) throws Exception {
		return run(device, 600, args);
	}

	/** The same, ended (with its children) after the given seconds; its exit is then not 0 or 1. */
	public static DeviceRun run(File device, int seconds, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList("stubs/bin/uiautomator", "runtest",
				"target/classes", "target/test-classes"));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
		pb.environment().put("UIA_DEVICE", device.getPath());
		File out = new File(device, "out.txt");
		Process p = pb.redirectOutput(out).start();
		if (!p.waitFor(seconds, TimeUnit.SECONDS)) {
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
		}
		return new DeviceRun(device, p.waitFor(), read(out));
	}

	/** Runs on a fresh device and expects JUnit's OK. */
	public static DeviceRun ok(String recording, String brand, String... args) throws Exception {
		DeviceRun r = run(device(recording, brand), args);
		assertEquals(r.out, 0, r.exit);
		return r;
	}

	public String log() throws IOException {
		return read(new File(device, "state/device.log"));
	}

	public static String read(File f) throws IOException {
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
	}

	public static void write(File f, String text) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** How often part occurs in text. */
	public static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}

	/** Files below /data/local/tmp/DIR whose names contain part. */
	public static List<Path> files(String dir, String part) throws IOException {
		List<Path> found = new ArrayList<Path>();
		Path root = new File("/data/local/tmp/" + dir).toPath();
		if (root.toFile().exists()) {
			Files.walk(root).filter(p -> p.getFileName().toString().contains(part)).forEach(found::add);
		}
		return found;
	}
}
