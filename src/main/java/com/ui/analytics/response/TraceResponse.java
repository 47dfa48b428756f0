/*
 * Maps a JSON object's errors array of integers to an immutable value that Jackson builds through
 * the generated TraceResponseImpl.
 */
package com.ui.analytics.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.internal.annotation.JsonResponse;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = TraceResponseBuilder.TraceResponseImpl.class)
@JsonResponse
public interface TraceResponse extends Response {
    @JsonProperty("errors")
    List<Integer> getErrors();

    @Override
    default boolean isSuccess() {
        // A missing errors field deserializes to an empty list, so it also counts as success.
        return getErrors().isEmpty();
    }
}
