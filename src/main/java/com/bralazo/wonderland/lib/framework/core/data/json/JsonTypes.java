package com.bralazo.wonderland.lib.framework.core.data.json;

import java.util.List;

/** Class tokens for converting JSON into generic Java types. */
public final class JsonTypes {
    private JsonTypes() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Class<List<T>> listType() {
        // The element type is erased: the token is plain List.class whatever T is.
        return (Class) List.class;
    }
}
