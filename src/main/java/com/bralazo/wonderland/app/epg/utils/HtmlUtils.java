package com.bralazo.wonderland.app.epg.utils;

import android.text.Html;

/**
 * Turns a string resource holding simple HTML (font colours) into styled text.
 */
public class HtmlUtils {
    public static CharSequence fromHtml(String source) {
        // Only the tags Html.fromHtml knows are styled; the text inside other tags is kept.
        return Html.fromHtml(source);
    }
}
