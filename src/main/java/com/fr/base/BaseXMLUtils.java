/*
 * Turns a DecimalFormat or SimpleDateFormat into a Format element holding its class name and
 * pattern, and back again. getPattern also feeds the JSON form, so the XML and the JSON carry the
 * same pair.
 */
package com.fr.base;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

public class BaseXMLUtils {

	/**
	 * 将格式写成一个Format节点，记下格式的类型和样式
	 * @param writer 输出流
	 * @param format DecimalFormat或SimpleDateFormat
	 */
	public static void writeFormat(XMLPrintWriter writer, Format format) {
		writer.startTAG("Format").attr("class", format.getClass().getName())
				.attr("pattern", getPattern(format)).end();
	}

	/**
	 * 从读取流所在的Format节点读出格式
	 * @param reader XML读取流
	 * @return 格式
	 */
	public static Format readFormat(XMLableReader reader) {
		String pattern = reader.getAttrAsString("pattern", null);
		// Only the exact SimpleDateFormat class name gives a date format; any other class
		// attribute, or none, falls through to DecimalFormat.
		if (SimpleDateFormat.class.getName().equals(reader.getAttrAsString("class", null))) {
			return new SimpleDateFormat(pattern);
		}
		return new DecimalFormat(pattern);
	}

	/**
	 * 格式的样式
	 * @param format DecimalFormat或SimpleDateFormat
	 * @return 样式
	 */
	public static String getPattern(Format format) {
		if (format instanceof SimpleDateFormat) {
			return ((SimpleDateFormat) format).toPattern();
		}
		// Any Format that is not a SimpleDateFormat must be a DecimalFormat, or this cast throws
		// ClassCastException.
		return ((DecimalFormat) format).toPattern();
	}
}
