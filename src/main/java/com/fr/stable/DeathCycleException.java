/*
 * Unchecked, so it can pass out of Node.eval, which declares no checked exceptions.
 */
package com.fr.stable;

/**
 * 计算中出现死循环
 */
public class DeathCycleException extends RuntimeException {

	public DeathCycleException(String message) {
		super(message);
	}
}
