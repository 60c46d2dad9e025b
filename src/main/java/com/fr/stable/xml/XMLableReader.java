/*
 * Parses the whole document into a DOM and walks it with a cursor. current starts at the root
 * element; readXMLObject moves it onto each child element for one readXML call and then puts it
 * back.
 */
package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.Reader;

/**
 * XML读取流，开始时位于根节点上
 */
public class XMLableReader {

	private Element current;

	public XMLableReader(Reader reader) throws Exception {
		current = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(reader)).getDocumentElement();
	}

	public String getTagName() {
		return current.getTagName();
	}

	/**
	 * 当前节点是否为某个节点的子节点
	 */
	public boolean isChildNode() {
		// The root's parent is the Document, not an Element, so this is false only on the root.
		return current.getParentNode() instanceof Element;
	}

	public String getAttrAsString(String name, String defaultValue) {
		// DOM getAttribute returns an empty string for an absent attribute, so hasAttribute is
		// needed to tell absent from empty and give the default.
		return current.hasAttribute(name) ? current.getAttribute(name) : defaultValue;
	}

	public int getAttrAsInt(String name, int defaultValue) {
		String value = getAttrAsString(name, null);
		// A value that is present but not numeric throws NumberFormatException.
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public byte getAttrAsByte(String name, byte defaultValue) {
		String value = getAttrAsString(name, null);
		return value == null ? defaultValue : Byte.parseByte(value);
	}

	/**
	 * 对当前节点的每个直接子节点调用一次readable.readXML，调用时读取流位于该子节点上
	 * @return readable
	 */
	public XMLReadable readXMLObject(XMLReadable readable) {
		Element parent = current;
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				current = (Element) node;
				readable.readXML(this);
			}
		}
		current = parent;
		return readable;
	}
}
