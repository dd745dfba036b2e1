/*
 * Plain data holder for one book: identity fields (pid, category id, name) that BookDao sets after
 * BookParser builds the object, bilingual title, author and word fields, a brief, and a chapter
 * list. getChapterCount gives the chapter count and treats a missing list as zero.
 */
package com.valroro.double_lang_read.model;

import java.util.List;

/**
 * Book model
 */
public final class Book
{
	private String pid = null;
	private String cateId = null;
	private String name = null;
	private String subtitle = null;
	/**
	 * Raw List whose element type is not fixed here; it may stay null.
	 */
	private List chapters = null;
	private String titleEn = null;
	private String titleZh = null;
	private String authorEn = null;
	private String authorZh = null;
	private String wordsEn = null;
	private String wordsZh = null;
	private String brief = null;

	public final String getPid() {
		return pid;
	}

	public final void setPid(String s) {
		pid = s;
	}

	public final void setChapters(List list) {
		chapters = list;
	}

	public final String getName() {
		return name;
	}

	public final void setCateId(String s) {
		cateId = s;
	}

	public final List getChapters() {
		return chapters;
	}

	public final void setName(String s) {
		name = s;
	}

	public final String getTitleEn() {
		return titleEn;
	}

	public final void setTitleEn(String s) {
		titleEn = s;
	}

	public final String getTitleZh() {
		return titleZh;
	}

	public final void setTitleZh(String s) {
		titleZh = s;
	}

	public final String getAuthorEn() {
		return authorEn;
	}

	public final void setAuthorEn(String s) {
		authorEn = s;
	}

	public final String getAuthorZh() {
		return authorZh;
	}

	public final void setAuthorZh(String s) {
		authorZh = s;
	}

	public final String getWordsEn() {
		return wordsEn;
	}

	public final void setWordsEn(String s) {
		wordsEn = s;
	}

	public final String getWordsZh() {
		return wordsZh;
	}

	public final void setWordsZh(String s) {
		wordsZh = s;
	}

	public final String getBrief() {
		return brief;
	}

	public final void setBrief(String s) {
		brief = s;
	}

	/**
	 * Returns 0 when no chapter list was set, so callers need no null check for counting.
	 */
	public final int getChapterCount() {
		return chapters != null ? chapters.size() : 0;
	}

}
