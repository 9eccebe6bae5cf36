/*
 * Thin wrappers around one shared Gson instance that turn objects into JSON and back.
 */
package com.gallero.maimaisimple.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtils {
	/**
	 * Gson instances are thread-safe, so one static instance serves every call.
	 */
	private static final Gson gson = new Gson();

	public static String javabeanToJson(Object bean) {
		return gson.toJson(bean);
	}

	public static <T> T getInstanceByJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	/**
	 * Parses a JSON array, e.g. jsonToList(json, Bean[].class), into a modifiable list.
	 */
	public <T> List<T> jsonToList(String json, Class<T[]> clazz) {
		T[] array = gson.fromJson(json, clazz);
		// Arrays.asList alone returns a fixed-size list; copying it into an ArrayList allows add
		// and remove.
		return new ArrayList<T>(Arrays.asList(array));
	}
}
