/*
 * Holds one dictionary word: its key, pronunciation, definition and save time. The same type also
 * serves as a date header row in grouped lists, marked by the header flag, with sentence holding
 * the label text.
 */
package com.valroro.double_lang_read.model;

import com.valroro.double_lang_read.util.StringTool;

/**
 * Dictionary word entry.
 */
public final class WordEntry
{
	private String key = null;
	private String pron = null;
	private String def = null;

	// time the word was saved
	private long addTime = 0;

	// header rows when grouping words by date
	private boolean header = false;
	private String sentence = null;

	public final long getAddTime() {
		return addTime;
	}

	public final void setAddTime(long l) {
		addTime = l;
	}

	public final void setSentence(String s) {
		sentence = s;
	}

	public final boolean isHeader() {
		return header;
	}

	public final void setHeader() {
		header = true;
	}

	public final void setKey(String s) {
		key = s;
	}

	public final String getSentence() {
		return sentence;
	}

	public final void setPron(String s) {
		pron = s;
	}

	public final String getKey() {
		return key;
	}

	public final void setDef(String s) {
		def = s;
	}

	public final String getPron() {
		return pron;
	}

	/**
	 * "[ab]xyz" gives pron "[ab]" and def "xyz"; text that does not start with "[" or lacks "]"
	 * goes wholly into def. False is returned only for empty input, which leaves both fields
	 * unchanged.
	 */
	public final boolean parseDef(String s) {
		if (StringTool.isEmpty(s))
			return false;
		if (s.indexOf("[") == 0) {
			int i = s.indexOf("]");
			if (i > 0) {
				pron = s.substring(0, i + 1);
				def = s.substring(i + 1);
				return true;
			}
		}
		def = s;
		return true;
	}

	public final String getDef() {
		return def;
	}

}
