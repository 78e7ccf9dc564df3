package com.norlelor.tvapi.tools;

/**
 * Url and content-type helpers of the legacy requests.
 */
public class TVApiTool {
    /** Content types of a video; 4 marks a short clip. */
    public enum ContentType {
        FEATURE_FILM(1),
        PREVUE(2),
        SPECIAL(3),
        CLIP(4);

        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The url template as the client's server names it. */
    public static String parseLicenceUrl(String urlTemplate) {
        // Returned unchanged, null included.
        return urlTemplate;
    }

    /** The content type of a video, feature film when the value is unknown. */
    public static ContentType getContentType(int contentType, int chnId) {
        // Any value outside 1 to 4, such as 0 or 7, falls through to FEATURE_FILM.
        for (ContentType type : ContentType.values()) {
            if (type.value == contentType) {
                return type;
            }
        }
        return ContentType.FEATURE_FILM;
    }
}
