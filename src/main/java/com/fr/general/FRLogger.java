/*
 * Single shared logger that sends errors, with their throwable, to java.util.logging at SEVERE
 * level.
 */
package com.fr.general;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 日志，写到 java.util.logging
 */
public class FRLogger {

	private static final FRLogger instance = new FRLogger();

	private Logger logger = Logger.getLogger(FRLogger.class.getName());

	public static FRLogger getLogger() {
		return instance;
	}

	public void error(String message, Throwable e) {
		logger.log(Level.SEVERE, message, e);
	}
}
