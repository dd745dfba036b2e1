package com.valroro.double_lang_read.model;

/**
 * Reading configuration model
 */
public final class ReadConfig
{
	/** Style of Text */
	public int style = 2;

	/**
	 * A sentence (lang1) and its translation (lang2); null until set.
	 */
	public String lang1 = null;
	public String lang2 = null;

}
