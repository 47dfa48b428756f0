/*
 * Describes the reporting device and controller once, so every crash payload built from snapshots
 * carries the same identity fields; required strings sit beside optional extras.
 */
package com.ui.analytics.crash;

import com.ui.analytics.internal.annotation.JsonResponse;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@JsonResponse
public interface CrashMeta {

    String getProductLine();
    String getControllerVersion();
    String getBomrev();
    String getArchitecture();
    String getFirmwareVersion();
    String getAnonymousDeviceId();

    @Value.Derived
    default String getUModel() {
        // Derived once by the generated immutable; an absent model is reported as UNKNOWN instead
        // of being left empty.
        return getModel().orElse("UNKNOWN");
    }

    Optional<String> getModel();
    Optional<String> getAnonymousSiteId();
    Optional<String> getAnonymousControllerId();
    Optional<String> getCmd();
    Optional<String> getLoadAverage();
    Optional<Float> getUpTime();

    static CrashMetaBuilder builder() {
        return new CrashMetaBuilder();
    }
}
