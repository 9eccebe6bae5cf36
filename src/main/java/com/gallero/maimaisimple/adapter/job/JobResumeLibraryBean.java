/*
 * Holds one name string, set once in the constructor and read through getName.
 */
package com.gallero.maimaisimple.adapter.job;

/**
 * 一个名称（职位、设施、分类）
 */
public class JobResumeLibraryBean {
	private String name;

	public JobResumeLibraryBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
