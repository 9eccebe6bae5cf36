/*
 * Holds a three-level industry tree for contact search. The top level has a name and a list of
 * second-level classifications, and each of those holds a list of third-level names. Every level
 * is a plain mutable holder with getters, setters and a toString that embeds its child list's
 * toString, so printing the top object prints the whole tree.
 */
package com.gallero.maimaisimple.bean.contact;

import java.io.Serializable;
import java.util.List;

/**
 * 人脉行业查询
 */
public class ConactIndustrySearchBean implements Serializable {
	private String name;
	/**
	 * Second-level entries; null until set through the two-argument constructor or the setter, and
	 * toString then prints "null".
	 */
	private List<ConactIndustrySecondClassify> secondclassify;

	public ConactIndustrySearchBean() {
	}

	public ConactIndustrySearchBean(String name,
			List<ConactIndustrySecondClassify> secondclassify) {
		this.name = name;
		this.secondclassify = secondclassify;
	}

	@Override
	public String toString() {
		return "ConactIndustrySearchBean [name=" + name + ", secondclassify="
				+ secondclassify + "]";
	}

	/**
	 * Declared without static, so each instance is bound to an enclosing ConactIndustrySearchBean
	 * and must be created through one, as outer.new ConactIndustrySecondClassify(...); serializing
	 * it also writes that enclosing object.
	 */
	public class ConactIndustrySecondClassify implements Serializable {
		private String name;
		private List<ConactIndustryThirdClassify> thirdclassify;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public List<ConactIndustryThirdClassify> getThirdclassify() {
			return thirdclassify;
		}

		public void setThirdclassify(
				List<ConactIndustryThirdClassify> thirdclassify) {
			this.thirdclassify = thirdclassify;
		}

		@Override
		public String toString() {
			return "ConactIndustrySecondClassify [name=" + name
					+ ", thirdclassify=" + thirdclassify + "]";
		}

		public ConactIndustrySecondClassify(String name,
				List<ConactIndustryThirdClassify> thirdclassify) {
			this.name = name;
			this.thirdclassify = thirdclassify;
		}

		public ConactIndustrySecondClassify() {
		}

	}

	/**
	 * Leaf level holding only a name; like the second level it is a non-static inner class, so it
	 * too needs an enclosing ConactIndustrySearchBean instance to be created.
	 */
	public class ConactIndustryThirdClassify implements Serializable {
		@Override
		public String toString() {
			return "ConactIndustryThirdClassify [name=" + name + "]";
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public ConactIndustryThirdClassify(String name) {
			this.name = name;
		}

		public ConactIndustryThirdClassify() {
		}

		/**
		 * Declared after the methods, but as a field it is visible to all of them regardless of
		 * position.
		 */
		private String name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ConactIndustrySecondClassify> getSecondclassify() {
		return secondclassify;
	}

	public void setSecondclassify(
			List<ConactIndustrySecondClassify> secondclassify) {
		this.secondclassify = secondclassify;
	}

}
