package com.fr.json;

/**
 * JSON对象，由 org.json 完成实际工作
 */
public class JSONObject extends org.json.JSONObject {
}
