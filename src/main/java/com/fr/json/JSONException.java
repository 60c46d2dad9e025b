package com.fr.json;

/**
 * 生成JSON时的异常
 */
public class JSONException extends Exception {
}
