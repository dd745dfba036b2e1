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
	private List chapters = null;
	private String intro = null;
	private String author = null;
	private String cover = null;
	private String publisher = null;
	private String version = null;
	private String path = null;
	private String language = null;

	/**
	 * Plain holder; every field starts null and is filled by the parser or the DAO after parsing.
	 */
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

	public final String getIntro() {
		return intro;
	}

	public final void setIntro(String s) {
		intro = s;
	}

	public final String getAuthor() {
		return author;
	}

	public final void setAuthor(String s) {
		author = s;
	}

	public final String getCover() {
		return cover;
	}

	public final void setCover(String s) {
		cover = s;
	}

	public final String getPublisher() {
		return publisher;
	}

	public final void setPublisher(String s) {
		publisher = s;
	}

	public final String getVersion() {
		return version;
	}

	public final void setVersion(String s) {
		version = s;
	}

	public final String getPath() {
		return path;
	}

	public final void setPath(String s) {
		path = s;
	}

	public final String getLanguage() {
		return language;
	}

	public final void setLanguage(String s) {
		language = s;
	}

	public final int getChapterCount() {
		// An unset chapter list counts as zero chapters rather than failing.
		return chapters != null ? chapters.size() : 0;
	}

}
