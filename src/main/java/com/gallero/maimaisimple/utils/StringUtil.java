package com.gallero.maimaisimple.utils;

public class StringUtil {

	public static boolean empty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * A Chinese mobile number: 11 digits starting with 1, e.g. "13812345678". Callers that show
	 * the number as 3-4-4 groups remove the spaces before asking.
	 */
	public static boolean isTelephone(String str) {
		return str.matches("1\\d{10}");
	}
}
