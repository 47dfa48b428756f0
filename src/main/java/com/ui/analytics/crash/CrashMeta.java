package com.ui.analytics.crash;

import com.ui.analytics.support.annotation.JsonResponse;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@JsonResponse
public interface CrashMeta {

    String appName();
    String appVersion();
    String deviceModel();
    String osVersion();
    String osName();
    String sdkVersion();

    @Value.Derived
    default String userIdOrUnknown() {
        return userId().orElse("UNKNOWN");
    }

    Optional<String> userId();
    Optional<String> environment();
    Optional<String> buildId();
    Optional<String> sessionId();
    Optional<String> locale();
    Optional<Float> batteryLevel();

    static CrashMetaBuilder builder() {
        return new CrashMetaBuilder();
    }
}
