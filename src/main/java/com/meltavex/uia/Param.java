package com.meltavex.uia;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Test data read once from {@link Constants#PATH_PARAMS_XML}: each element under the root is a key
 * holding its text, and a key may appear several times, e.g.
 * {@code <params><Pin>..</Pin><Password>a</Password><Password>b</Password></params>}. A missing or
 * unreadable file gives no values, so loading {@link Uia} never fails on it.
 */
public class Param {
	private static Param sParam;
	private final Map<String, List<String>> mValues = new LinkedHashMap<String, List<String>>();

	private Param() {
		File file = new File(Constants.PATH_PARAMS_XML);
		if (!file.exists()) {
			return;
		}
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
			for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node instanceof Element) {
					getParams(node.getNodeName()).add(node.getTextContent().trim());
				}
			}
		} catch (Exception e) {
			System.out.println("params: " + Constants.PATH_PARAMS_XML + " is not readable: " + e);
		}
	}

	public static Param getParam() {
		if (sParam == null) {
			sParam = new Param();
		}
		return sParam;
	}

	/**
	 * @return the first value of key, or null when the file has none.
	 */
	public String getParam(String key) {
		List<String> values = mValues.get(key);
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	/**
	 * @return every value of key in file order; empty when the file has none.
	 */
	public List<String> getParams(String key) {
		List<String> values = mValues.get(key);
		if (values == null) {
			values = new ArrayList<String>();
			mValues.put(key, values);
		}
		return values;
	}
}
