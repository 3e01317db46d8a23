/*
 * Describes a fetched resource through its headers, a readable stream, its URL and a text
 * description, all non-null.
 */
package com.soltetia.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface Response {
    @NonNull Map<String, String> getHeaders() throws IOException;
    @NonNull InputStream openStream() throws IOException;
    @NonNull String getUrl();
    @NonNull String describe();
}
