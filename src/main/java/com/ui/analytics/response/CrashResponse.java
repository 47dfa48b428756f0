/*
 * Maps a JSON object's status, id and upload_url fields to an immutable value that Jackson builds
 * through the generated CrashResponseImpl.
 */
package com.ui.analytics.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.internal.annotation.JsonResponse;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = CrashResponseBuilder.CrashResponseImpl.class)
@JsonResponse
public interface CrashResponse extends Response {
    @JsonProperty("status")
    String getStatus();
    @JsonProperty("id")
    String getId();
    @JsonProperty("upload_url")
    String getUploadUrl();

    @Override
    default boolean isSuccess() {
        // This is an exact, case-sensitive match, so a status of "ok" or "OK " reports failure.
        return "OK".equals(getStatus());
    }
}
