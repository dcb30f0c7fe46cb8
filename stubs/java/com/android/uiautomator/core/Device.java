/*
 * STAND-IN: not the uiautomator runtime. The phone here is a device folder ($UIA_DEVICE, default
 * stubs/device): build.prop, a recording of window dumps in screens/*.xml (name order) and, at run
 * time, state/ with the device log, the last started component and the current screen. Lookups
 * replay the recording as PROJECT.md describes; `java ... Device screencap FILE` is the screencap
 * command's body.
 */
package com.android.uiautomator.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

class Device {
	/** One node of a window dump. */
	static class Node {
		final Map<String, String> attrs = new LinkedHashMap<String, String>();
		final List<Node> children = new ArrayList<Node>();
		Node parent;
		int[] bounds = new int[4];
		/** What setText typed; lookups still match the recorded text. */
		String typed;

		String get(String key) {
			String v = attrs.get(key);
			return v == null ? "" : v;
		}

		/** The text the screen shows: the typed one, else the recorded one. */
		String text() {
			return typed == null ? get("text") : typed;
		}

		/** This node's descendants in document order. */
		List<Node> descendants(List<Node> out) {
			for (Node c : children) {
				out.add(c);
				c.descendants(out);
			}
			return out;
		}
	}

	/** One recorded screen; actions change it in memory. */
	static class Screen {
		final File file;
		final List<Node> top = new ArrayList<Node>();
		boolean changed;

		Screen(File file) {
			this.file = file;
		}

		List<Node> all() {
			List<Node> out = new ArrayList<Node>();
			for (Node n : top) {
				out.add(n);
				n.descendants(out);
			}
			return out;
		}
	}

	private static final Pattern BOUNDS = Pattern.compile("\\[(-?\\d+),(-?\\d+)\\]\\[(-?\\d+),(-?\\d+)\\]");
	private static Device sDevice;

	final File dir;
	final File state;
	private final List<File> files = new ArrayList<File>();
	private final Screen[] screens;
	private int current;
	/** An action was done and the device has not moved since: exists() may see its answer. */
	boolean acted;

	static Device get() {
		if (sDevice == null) {
			String d = System.getenv("UIA_DEVICE");
			sDevice = new Device(new File(d == null || d.isEmpty() ? "stubs/device" : d));
		}
		return sDevice;
	}

	private Device(File dir) {
		this.dir = dir;
		this.state = new File(dir, "state");
		state.mkdirs();
		File[] xml = new File(dir, "screens").listFiles((d, n) -> n.endsWith(".xml"));
		if (xml != null) {
			files.addAll(Arrays.asList(xml));
			files.sort(null);
		}
		screens = new Screen[files.size()];
		String last = read("position");
		for (int i = 0; i < files.size(); i++) {
			if (files.get(i).getName().equals(last)) {
				current = i;
			}
		}
	}

	String read(String name) {
		try {
			return new String(Files.readAllBytes(new File(state, name).toPath()), StandardCharsets.UTF_8).trim();
		} catch (IOException e) {
			return "";
		}
	}

	private void write(File file, String text, boolean append) {
		try (Writer w = new FileWriter(file, StandardCharsets.UTF_8, append)) {
			w.write(text);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Appends a line in logcat's -v time shape to the device log. */
	void log(String tag, String message) {
		String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS").format(new Date());
		write(new File(state, "device.log"), String.format("%s I/%s(%5d): %s%n", time, tag,
				ProcessHandle.current().pid(), message), true);
	}

	Screen screen(int i) {
		if (screens[i] == null) {
			screens[i] = parse(files.get(i));
		}
		return screens[i];
	}

	Screen current() {
		if (screens.length == 0) {
			throw new IllegalStateException("no screens in " + new File(dir, "screens"));
		}
		return screen(current);
	}

	int size() {
		return screens.length;
	}

	int position() {
		return current;
	}

	/** The screen after the current one; after the last comes the first. */
	int next() {
		return (current + 1) % screens.length;
	}

	/** Makes screen i the current one and records it in state/. */
	void moveTo(int i) {
		current = i;
		acted = false;
		show();
	}

	/** Writes the path of what the device shows; a changed screen is written out first. */
	void show() {
		if (screens.length == 0) {
			return;
		}
		File shown = files.get(current);
		if (screens[current] != null && screens[current].changed) {
			shown = new File(state, "shown.xml");
			write(shown, dump(screens[current]), false);
		}
		write(new File(state, "position"), files.get(current).getName(), false);
		write(new File(state, "screen"), shown.getAbsolutePath(), false);
	}

	/** A click on n: a checkable node toggles checked. */
	void press(Node n) {
		if ("true".equals(n.get("checkable"))) {
			n.attrs.put("checked", String.valueOf(!"true".equals(n.get("checked"))));
			changed();
		}
	}

	/** After an action, until the device moves: a node the next screen shows is the app's answer. */
	boolean answered(UiSelector sel) {
		if (acted && find(next(), sel) != null) {
			moveTo(next());
			return true;
		}
		return false;
	}

	/** A click on n, shown on the next screen as then: a tab that then is selected switches there. */
	void clicked(Node n, Node then) {
		if (!"true".equals(n.get("selected")) && then != null && "true".equals(then.get("selected"))) {
			moveTo(next());
		}
	}

	/**
	 * The new window a click on sel opened: the next screen; from the last one, the screen after
	 * the first that shows sel.
	 */
	void newWindow(UiSelector sel) {
		int from = current;
		if (current == screens.length - 1) {
			for (from = 0; find(from, sel) == null; from++) {
			}
		}
		moveTo((from + 1) % screens.length);
	}

	/** The current screen was changed by an action. */
	void changed() {
		current().changed = true;
		show();
	}

	/** The node the selector names on screen i, or null. */
	Node find(int i, UiSelector sel) {
		return resolve(screen(i).all(), sel);
	}

	/**
	 * The current screen if it qualifies, else the first screen after it (wrapping to the start
	 * once) that does; the device moves there. False when none qualifies.
	 */
	boolean moveToFirst(IntPredicate qualifies) {
		for (int k = 0; k < screens.length; k++) {
			int i = (current + k) % screens.length;
			if (qualifies.test(i)) {
				if (i != current) {
					moveTo(i);
				}
				return true;
			}
		}
		return false;
	}

	/** The node on the first screen, from the current one on, that shows it; null when none does. */
	Node lookup(UiSelector sel) {
		return moveToFirst(i -> find(i, sel) != null) ? find(current, sel) : null;
	}

	static Node resolve(List<Node> scope, UiSelector sel) {
		int seen = 0;
		for (Node n : scope) {
			if (sel.matches(n) && seen++ == sel.mInstance) {
				if (sel.mNext == null) {
					return n;
				}
				Node base = sel.mNextIsParent && n.parent != null ? n.parent : n;
				return resolve(base.descendants(new ArrayList<Node>()), sel.mNext);
			}
		}
		return null;
	}

	static int count(Node parent, UiSelector sel) {
		int c = 0;
		for (Node n : parent.descendants(new ArrayList<Node>())) {
			if (sel.matches(n)) {
				c++;
			}
		}
		return c;
	}

	/** The deepest node of screen s holding the point, or null. */
	static Node at(Screen s, int x, int y) {
		Node hit = null;
		for (Node n : s.all()) {
			int[] b = n.bounds;
			if (x >= b[0] && x < b[2] && y >= b[1] && y < b[3]) {
				hit = n;
			}
		}
		return hit;
	}

	static Screen parse(File file) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			Element root = f.newDocumentBuilder().parse(file).getDocumentElement();
			Screen s = new Screen(file);
			for (org.w3c.dom.Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (c instanceof Element) {
					s.top.add(node((Element) c, null));
				}
			}
			return s;
		} catch (Exception e) {
			throw new IllegalStateException("bad window dump " + file, e);
		}
	}

	private static Node node(Element e, Node parent) {
		Node n = new Node();
		n.parent = parent;
		for (int i = 0; i < e.getAttributes().getLength(); i++) {
			org.w3c.dom.Node a = e.getAttributes().item(i);
			n.attrs.put(a.getNodeName(), a.getNodeValue());
		}
		Matcher m = BOUNDS.matcher(n.get("bounds"));
		if (m.matches()) {
			for (int i = 0; i < 4; i++) {
				n.bounds[i] = Integer.parseInt(m.group(i + 1));
			}
		}
		for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element) {
				n.children.add(node((Element) c, n));
			}
		}
		return n;
	}

	static String dump(Screen s) {
		StringBuilder sb = new StringBuilder("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><hierarchy rotation=\"0\">");
		for (Node n : s.top) {
			dump(n, sb);
		}
		return sb.append("</hierarchy>\n").toString();
	}

	private static void dump(Node n, StringBuilder sb) {
		sb.append("<node");
		for (Map.Entry<String, String> a : n.attrs.entrySet()) {
			String v = a.getKey().equals("text") ? n.text() : a.getValue();
			sb.append(' ').append(a.getKey()).append("=\"").append(v.replace("&", "&amp;")
					.replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")).append('"');
		}
		sb.append('>');
		for (Node c : n.children) {
			dump(c, sb);
		}
		sb.append("</node>");
	}

	/** A PNG wireframe: each node's bounds outlined and its text drawn. */
	static void wireframe(Screen s, File png) throws IOException {
		int[] b = s.top.isEmpty() ? new int[] { 0, 0, 1, 1 } : s.top.get(0).bounds;
		BufferedImage img = new BufferedImage(Math.max(1, b[2]), Math.max(1, b[3]), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setFont(g.getFont().deriveFont(24f));
		for (Node n : s.all()) {
			int[] r = n.bounds;
			g.setColor(Color.GRAY);
			g.drawRect(r[0], r[1], r[2] - r[0] - 1, r[3] - r[1] - 1);
			if (!n.text().isEmpty()) {
				g.setColor(Color.BLACK);
				g.drawString(n.text(), r[0] + 4, r[1] + 28);
			}
		}
		g.dispose();
		ImageIO.write(img, "png", png);
	}

	/** screencap: draws what state/screen names. */
	public static void main(String[] args) throws IOException {
		System.setProperty("java.awt.headless", "true");
		Device d = get();
		String shown = d.read("screen");
		Screen s = shown.isEmpty() ? d.current() : parse(new File(shown));
		wireframe(s, new File(args[args.length - 1]));
	}
}
