package com.valroro.double_lang_read.model;

/**
 * Paired text for reading
 */
public final class TextPair {

	/**
	 * Source text and its translation, shown side by side.
	 */
	public String text = null;

	public String translation = null;

}
