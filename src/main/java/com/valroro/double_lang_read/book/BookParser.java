/*
 * Turns a JSON book description into a Book, copying seven text fields through JsonTool.optString
 * and building the chapter list from the catalog array of zh/en title pairs. Any parse or type
 * error is logged and yields null rather than a partly filled Book.
 */
package com.valroro.double_lang_read.book;

import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.model.TextPair;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class BookParser {
	/**
	 * 解析书籍信息JSON，解析失败时返回null
	 */
	public static Book parse(String value) {
		Book book = null;
		if (!StringTool.isEmpty(value)) {
			try {
				// The cast assumes the top-level value is an object; an array or bare string
				// throws ClassCastException, which the catch below turns into a null result.
				JSONObject infoJson = (JSONObject) new JSONTokener(value).nextValue();
				book = new Book();
				book.setTitleEn(JsonTool.optString(infoJson, "title_en"));
				book.setTitleZh(JsonTool.optString(infoJson, "title_zh"));
				book.setAuthorEn(JsonTool.optString(infoJson, "author_en"));
				book.setAuthorZh(JsonTool.optString(infoJson, "author_zh"));
				book.setWordsEn(JsonTool.optString(infoJson, "words_en"));
				book.setWordsZh(JsonTool.optString(infoJson, "words_zh"));
				book.setBrief(JsonTool.optString(infoJson, "brief"));
				
				// Unlike the text fields, catalog is required: getJSONArray throws when it is
				// missing, so a book without a catalog parses to null.
				JSONArray catalog = infoJson.getJSONArray("catalog");
				List<TextPair> chapters = new ArrayList<TextPair>();
				for (int i = 0; i < catalog.length(); i++) {
					JSONObject titleItem = catalog.getJSONObject(i);
					String translation = titleItem.getString("zh");
					String text = titleItem.getString("en");
					// Entries with an empty title in either language are dropped, so chapter
					// indices can differ from catalog positions.
					if (!StringTool.isEmpty(text) && !StringTool.isEmpty(translation)) {
						TextPair chapter = new TextPair();
						chapter.translation = translation;
						chapter.text = text;
						chapters.add(chapter);
					}
				}

				// When no entry survives, chapters is left unset on the Book instead of storing an
				// empty list.
				if (!StringTool.isEmpty(chapters)) {
					book.setChapters(chapters);
				}
			} catch (Exception e) {
				Logger.error("BookParser", e);
				book = null;
			}
		}
		return book;
	}
}
