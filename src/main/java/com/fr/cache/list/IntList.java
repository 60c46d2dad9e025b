/*
 * Builds the list of row indexes in order, e.g. range(3) gives {0, 1, 2}.
 */
package com.fr.cache.list;

public class IntList {

	/**
	 * @return 0到n-1
	 */
	public static int[] range(int n) {
		int[] range = new int[n];
		for (int i = 0; i < n; i++) {
			range[i] = i;
		}
		return range;
	}
}
